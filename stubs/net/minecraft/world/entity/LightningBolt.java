// Stand-in for the game's lightning bolt.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

	/**
	 * Only stored here; the game's bolt, when set so, starts no fire and deals no damage.
	 */
	public void m_20874_(boolean visualOnly) { this.visualOnly = visualOnly; }
}
