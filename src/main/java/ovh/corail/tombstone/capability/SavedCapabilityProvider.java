/*
 * Base for providers whose capability data must survive a save. One lazily built instance answers
 * lookups for a single capability, and the instance's own serializer writes and reads it as NBT.
 * Subclasses pass only their capability and a supplier. Because LazyOptional caches its value, the
 * supplier runs at most once, on the first lookup, save or load.
 */
package ovh.corail.tombstone.capability;

import java.util.Optional;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.common.util.NonNullSupplier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds one capability, built lazily by its supplier and saved as a compound tag.
 */
public abstract class SavedCapabilityProvider<C extends INBTSerializable<CompoundTag>> implements ICapabilitySerializable<CompoundTag> {

	private final Capability<C> capability;
	private final LazyOptional<C> holderCap;

	protected SavedCapabilityProvider(Capability<C> capability, NonNullSupplier<C> supplier) {
		this.capability = capability;
		this.holderCap = LazyOptional.of(supplier);
	}

	@NotNull
	@Override
	public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
		// Returns the holder only when cap is this provider's capability; any other capability
		// gets an empty optional, and side is ignored.
		return capability.orEmpty(cap, holderCap);
	}

	@Override
	public CompoundTag serializeNBT() {
		// A null tag from the instance and an invalidated holder both become an empty compound, so
		// the save never receives null.
		return holderCap.map(c -> Optional.ofNullable(c.serializeNBT()).orElse(new CompoundTag())).orElse(new CompoundTag());
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		// Builds the instance first if needed, then loads the tag into it; an invalidated holder
		// drops the data.
		holderCap.ifPresent(c -> c.deserializeNBT(nbt));
	}
}
