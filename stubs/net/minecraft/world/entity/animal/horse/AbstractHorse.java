// Stand-in for the game's horse base: tamed state and owner.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractHorse extends Animal {
    @Nullable private UUID ownerId;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }

    @Nullable public UUID m_21805_() { return ownerId; }
    public void m_30586_(@Nullable UUID id) { ownerId = id; }
    public boolean m_30637_(Player player) {
        m_30586_(player.m_20148_());
        return true;
    }
}
