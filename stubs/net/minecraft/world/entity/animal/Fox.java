// Stand-in for the game's fox: the ids it trusts.
package net.minecraft.world.entity.animal;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class Fox extends Animal {
    private final List<UUID> trusted = new ArrayList<>();

    public Fox(EntityType<? extends Fox> type, Level level) { super(type, level); }

    public void m_28515_(@Nullable UUID id) { if (id != null) trusted.add(id); }

    @Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }
}
