// Stand-in for the loader's event posted once the server has stopped.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.*;

public class ServerStoppedEvent extends Event {}
