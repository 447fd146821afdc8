// Stand-in for the loader's base of objects that carry capabilities: providers attached on first use, saved under "ForgeCaps".
package net.minecraftforge.common.capabilities;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
	private final Class<B> baseClass;
	private Map<ResourceLocation, ICapabilityProvider> caps;
	private final List<Runnable> invalidationListeners = new ArrayList<>();
	private boolean valid = true;

	protected CapabilityProvider(Class<B> baseClass) { this.baseClass = baseClass; }

	/** A provider the object itself brings before the attached ones (an item's own, for a stack). */
	@Nullable
	protected ICapabilityProvider initialCapabilities() { return null; }

	/**
	 * This stub attaches providers lazily on the first query or save, while the loader gathers
	 * them when the subclass calls its gather step.
	 */
	@SuppressWarnings("unchecked")
	private Map<ResourceLocation, ICapabilityProvider> caps() {
		if (caps == null) {
			caps = new LinkedHashMap<>();
			ICapabilityProvider parent = initialCapabilities();
			if (parent != null) caps.put(new ResourceLocation("forge", "parent"), parent);
			AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
			MinecraftForge.EVENT_BUS.post(event);
			caps.putAll(event.getCapabilities());
			invalidationListeners.addAll(event.getListeners());
		}
		return caps;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (!valid) return LazyOptional.empty();
		for (ICapabilityProvider provider : caps().values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent()) return found;
		}
		return LazyOptional.empty();
	}

	@SuppressWarnings("unchecked")
	protected final CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		caps().forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> s) tag.m_128365_(key.toString(), ((INBTSerializable<Tag>) s).serializeNBT());
		});
		return tag;
	}

	@SuppressWarnings("unchecked")
	protected final void deserializeCaps(CompoundTag tag) {
		caps().forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> s && tag.m_128441_(key.toString())) {
				((INBTSerializable<Tag>) s).deserializeNBT(tag.m_128423_(key.toString()));
			}
		});
	}

	public void invalidateCaps() {
		valid = false;
		invalidationListeners.forEach(Runnable::run);
	}

	public void reviveCaps() { valid = true; }
}
