package ovh.corail.tombstone.api.capability;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraftforge.common.util.INBTSerializable;

import org.jetbrains.annotations.Nullable;

/**
 * An undead bound to a player by a prayer: it follows and defends its owner, and may cast a spell.
 */
public interface IServantEntity extends INBTSerializable<CompoundTag> {
    Optional<UUID> getOwnerId();

    void setOwnerId(@Nullable UUID ownerId);

    /**
     * Sets the id of the spell the servant casts (-1 for none).
     */
    void setSpellCaster(int casterId);

    void setAI(PathfinderMob servant);
}
