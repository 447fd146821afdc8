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

import ovh.corail.tombstone.api.capability.ITBCapability;

public final class TBCapabilityProvider implements ICapabilitySerializable<CompoundTag> {

	public static final ResourceLocation RL = new ResourceLocation("tombstone", "cap_tombstone");
	public static final Capability<ITBCapability> TB_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	private final LazyOptional<ITBCapability> holderCap;

	public TBCapabilityProvider(NonNullSupplier<ITBCapability> supplier) {
		this.holderCap = LazyOptional.of(supplier);
	}

	@NotNull
	@Override
	public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
		return TB_CAPABILITY.orEmpty(cap, holderCap);
	}

	@Override
	public CompoundTag serializeNBT() {
		return holderCap.map(c -> Optional.ofNullable(c.serializeNBT()).orElse(new CompoundTag())).orElse(new CompoundTag());
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		holderCap.ifPresent(c -> c.deserializeNBT(nbt));
	}
}
