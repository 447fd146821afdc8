/*
 * Exposes an IFriendlyAnimal as a Forge capability that can be saved and loaded. The supplied
 * factory is wrapped in a LazyOptional. getCapability returns that holder only when asked for
 * FRIENDLY_ANIMAL_CAPABILITY and an empty optional for any other capability. Both NBT methods
 * forward to the same held instance.
 */
package ovh.corail.tombstone.capability;

import java.util.Optional;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.common.util.NonNullSupplier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FriendlyAnimalProvider implements ICapabilitySerializable<CompoundTag> {

	public static final ResourceLocation RL = new ResourceLocation("tombstone", "cap_friendly_animal");
	public static final Capability<IFriendlyAnimal> FRIENDLY_ANIMAL_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	private final LazyOptional<IFriendlyAnimal> holderCap;

	public FriendlyAnimalProvider(NonNullSupplier<IFriendlyAnimal> supplier) {
		// The supplier is not called here; it runs on first resolution, and that instance is
		// reused afterwards.
		this.holderCap = LazyOptional.of(supplier);
	}

	@NotNull
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return FRIENDLY_ANIMAL_CAPABILITY.orEmpty(cap, holderCap);
	}

	@Override
	public CompoundTag serializeNBT() {
		// An absent holder or a null tag from the instance both turn into a new empty tag.
		return holderCap.map(c -> Optional.ofNullable(c.serializeNBT()).orElse(new CompoundTag())).orElse(new CompoundTag());
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		holderCap.ifPresent(c -> c.deserializeNBT(nbt));
	}
}
