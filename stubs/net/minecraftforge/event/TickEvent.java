// Stand-in for the loader's tick events, posted at the start and end of each tick.
package net.minecraftforge.event;

import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;

public class TickEvent extends Event {
	public enum Phase { START, END }
	public enum Type { LEVEL, PLAYER, CLIENT, SERVER, RENDER }

	public final Phase phase;

	/**
	 * The type is dropped here, while the loader keeps it, with the logical side, in public
	 * fields.
	 */
	public TickEvent(Type type, Phase phase) {
		this.phase = phase;
	}

	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase, MinecraftServer server) { super(Type.SERVER, phase); }
	}

	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) { super(Type.CLIENT, phase); }
	}

	public static class PlayerTickEvent extends TickEvent {
		public final Player player;

		public PlayerTickEvent(Phase phase, Player player) {
			super(Type.PLAYER, phase);
			this.player = player;
		}
	}
}
