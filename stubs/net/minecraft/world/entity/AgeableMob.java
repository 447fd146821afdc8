// Stand-in for the game's mob with an age.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class AgeableMob extends PathfinderMob {
    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    @Nullable public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);
}
