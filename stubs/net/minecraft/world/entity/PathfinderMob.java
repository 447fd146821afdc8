// Stand-in for the game's mob that finds paths.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }

	public float m_5610_(BlockPos pos, LevelReader level) { return 0.0F; }
}
