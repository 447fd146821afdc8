// Stand-in for the loader's lazy handle to a registered object.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final ResourceKey<? extends Registry<?>> registryKey;

	RegistryObject(ResourceLocation id, ResourceKey<? extends Registry<?>> registryKey) {
		this.id = id;
		this.registryKey = registryKey;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		Object value = BuiltInRegistries.of((ResourceKey<Registry<Object>>) registryKey).m_7745_(id);
		if (value == null) throw new NullPointerException("Registry Object not present: " + id);
		return (T) value;
	}

	@SuppressWarnings("unchecked")
	public boolean isPresent() {
		return BuiltInRegistries.of((ResourceKey<Registry<Object>>) registryKey).m_7804_(id);
	}

	public ResourceLocation getId() { return id; }

	@SuppressWarnings("unchecked")
	public ResourceKey<T> getKey() { return ResourceKey.m_135785_((ResourceKey<Registry<T>>) registryKey, id); }

	public Optional<T> asOptional() { return isPresent() ? Optional.of(get()) : Optional.empty(); }
}
