// Stand-in for the game's player on the server.
package net.minecraft.server.level;

import net.minecraft.stats.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	private final ServerStatsCounter stats = new ServerStatsCounter();

	public ServerPlayer(ServerLevel level, String name) { super(level, name); }

	public ServerStatsCounter m_8951_() { return stats; }
	@Override public void m_36246_(Stat<?> stat) { stats.m_13023_(stat, 1); }

	public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

	/**
	 * This only moves and turns the player; the game's version also sends the new position to the
	 * client.
	 */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (level != this.level) {
			this.level.entities.remove(this);
			this.level = level;
			level.entities.add(this);
		}
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}
}
