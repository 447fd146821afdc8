package ovh.corail.tombstone.api.capability;

import net.minecraft.core.GlobalPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * A protection laid on an entity by a prayer: while active, a lethal hit sends it to a safe place.
 */
public interface IProtectedEntity extends INBTSerializable<CompoundTag> {
    void apply(LivingEntity entity, boolean active);

    boolean isActive();

    GlobalPos getSafeLocation(LivingEntity entity);
}
