/*
 * Wraps an existing ISoulConsumer as a capability. Nothing is saved, because the provider
 * implements only ICapabilityProvider and no serialization.
 */
package ovh.corail.tombstone.capability;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.ISoulConsumer;

/**
 * Exposes an item that implements ISoulConsumer on each of its stacks.
 */
public final class SoulConsumerProvider implements ICapabilityProvider {
	public static final Capability<ISoulConsumer> CAP_SOUL_CONSUMER = CapabilityManager.get(new CapabilityToken<>() {});

	private final LazyOptional<ISoulConsumer> holderCap;

	public SoulConsumerProvider(ISoulConsumer soulConsumer) {
		// Holds the instance passed in, so every lookup yields that same object.
		this.holderCap = LazyOptional.of(() -> soulConsumer);
	}

	@NotNull
	@Override
	public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
		// Any other capability gets an empty optional, and side plays no part in the answer.
		return CAP_SOUL_CONSUMER.orEmpty(cap, holderCap);
	}
}
