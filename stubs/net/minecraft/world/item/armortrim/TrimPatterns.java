// Stand-in for the game's trim pattern keys.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class TrimPatterns {
	public static final ResourceKey<TrimPattern> f_266074_ = key("sentry");
	public static final ResourceKey<TrimPattern> f_265941_ = key("coast");
	public static final ResourceKey<TrimPattern> f_265901_ = key("wild");
	public static final ResourceKey<TrimPattern> f_276510_ = key("rib");

	/** The key, with its value bound in the registry as the game's data packs would. */
	private static ResourceKey<TrimPattern> key(String name) {
		Registry.m_122965_(BuiltInRegistries.of(Registries.f_266063_), new ResourceLocation(name), new TrimPattern(new ResourceLocation(name)));
		return ResourceKey.m_135785_(Registries.f_266063_, new ResourceLocation(name));
	}
}
