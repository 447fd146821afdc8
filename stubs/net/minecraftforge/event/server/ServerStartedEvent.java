// Stand-in for the loader's event posted once the server has started.
package net.minecraftforge.event.server;

import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.*;

public class ServerStartedEvent extends Event {
	private final MinecraftServer server;

	public ServerStartedEvent(MinecraftServer server) { this.server = server; }

	public MinecraftServer getServer() { return server; }
}
