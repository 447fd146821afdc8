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

import ovh.corail.tombstone.api.capability.IServantEntity;

public final class ServantEntityProvider implements ICapabilitySerializable<CompoundTag> {

	public static final ResourceLocation RL = new ResourceLocation("tombstone", "cap_servant_entity");
	public static final Capability<IServantEntity> SERVANT_ENTITY_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	private final LazyOptional<IServantEntity> holderCap;

	public ServantEntityProvider(NonNullSupplier<IServantEntity> supplier) {
		this.holderCap = LazyOptional.of(supplier);
	}

	@NotNull
	@Override
	public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
		return SERVANT_ENTITY_CAPABILITY.orEmpty(cap, holderCap);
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
