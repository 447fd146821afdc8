/*
 * Exposes an IEnhancedFamiliar as a Forge capability that can be saved and loaded. The supplied
 * factory is wrapped in a LazyOptional. getCapability hands that holder out only for
 * FAMILIAR_CAPABILITY, and both NBT methods forward to the same held instance.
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

public class EnhancedFamiliarProvider implements ICapabilitySerializable<CompoundTag> {

	public static final ResourceLocation RL = new ResourceLocation("tombstone", "cap_familiar");
	public static final Capability<IEnhancedFamiliar> FAMILIAR_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	private final LazyOptional<IEnhancedFamiliar> holderCap;

	public EnhancedFamiliarProvider(NonNullSupplier<IEnhancedFamiliar> supplier) {
		// The supplier runs only when the holder is first resolved, and later lookups share that
		// one instance.
		this.holderCap = LazyOptional.of(supplier);
	}

	@NotNull
	@Override
	public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
		return FAMILIAR_CAPABILITY.orEmpty(cap, holderCap);
	}

	@Override
	public CompoundTag serializeNBT() {
		// Falls back to an empty tag when the holder yields nothing or the instance returns null,
		// so this never returns null.
		return holderCap.map(c -> Optional.ofNullable(c.serializeNBT()).orElse(new CompoundTag())).orElse(new CompoundTag());
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		holderCap.ifPresent(c -> c.deserializeNBT(nbt));
	}
}
