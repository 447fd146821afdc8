/*
 * Declares the contract for an animal's optional owner id and its friendly AI. isActive is true
 * exactly when an owner id is present, so setOwnerId(null) makes the animal inactive.
 */
package ovh.corail.tombstone.capability;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraftforge.common.util.INBTSerializable;

import org.jetbrains.annotations.Nullable;

public interface IFriendlyAnimal extends INBTSerializable<CompoundTag> {
	Optional<UUID> getOwnerId();

	void setOwnerId(@Nullable UUID ownerId);

	default boolean isActive() {
		return getOwnerId().isPresent();
	}

	void setAI(PathfinderMob friendlyAnimal);
}
