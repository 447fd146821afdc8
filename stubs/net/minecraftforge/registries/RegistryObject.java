// Stand-in for the loader's lazy handle to a registered object.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * This stub does not override equals or hashCode, so two handles to one id are different map keys,
 * while the loader's RegistryObject compares them by name.
 */
public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final ResourceKey<? extends Registry<?>> registryKey;

	RegistryObject(ResourceLocation id, ResourceKey<? extends Registry<?>> registryKey) {
		this.id = id;
		this.registryKey = registryKey;
	}

	@SuppressWarnings("unchecked")
	private Registry<T> registry() { return BuiltInRegistries.of((ResourceKey<Registry<T>>) registryKey); }

	@Override
	public T get() {
		T value = registry().m_7745_(id);
		if (value == null) throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}

	public boolean isPresent() { return registry().m_7804_(id); }

	public ResourceLocation getId() { return id; }

	@SuppressWarnings("unchecked")
	public ResourceKey<T> getKey() { return ResourceKey.m_135785_((ResourceKey<Registry<T>>) registryKey, id); }
}
