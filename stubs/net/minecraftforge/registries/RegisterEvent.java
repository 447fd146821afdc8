// Stand-in for the loader's registry-filling event, posted once per registry on every mod bus.
package net.minecraftforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterEvent extends Event {
	private final ResourceKey<? extends Registry<?>> registryKey;

	public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) { this.registryKey = registryKey; }

	public ResourceKey<? extends Registry<?>> getRegistryKey() { return registryKey; }

	@SuppressWarnings("unchecked")
	public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> value) {
		if (key.equals(registryKey)) Registry.m_122965_(BuiltInRegistries.of(key), name, value.get());
	}
}
