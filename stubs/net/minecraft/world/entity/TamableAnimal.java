// Stand-in for the game's tamable animal: an owner id.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class TamableAnimal extends Animal {
    @Nullable private UUID ownerId;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    @Nullable public UUID m_21805_() { return ownerId; }
    public boolean m_21824_() { return ownerId != null; }
    public void m_21828_(Player player) { ownerId = player.m_20148_(); }
}
