// Stand-in for the game's mob with an age.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.*;

public abstract class AgeableMob extends PathfinderMob {
	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

	@Nullable public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }
}
