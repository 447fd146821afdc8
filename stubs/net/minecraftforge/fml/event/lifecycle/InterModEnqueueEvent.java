// Stand-in for the loader's event in which mods send messages to each other.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.*;

public class InterModEnqueueEvent extends Event {}
