// Stand-in for the game's trim material keys.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class TrimMaterials {
	public static final ResourceKey<TrimMaterial> f_265937_ = key("quartz");
	public static final ResourceKey<TrimMaterial> f_265872_ = key("amethyst");
	public static final ResourceKey<TrimMaterial> f_265905_ = key("redstone");
	public static final ResourceKey<TrimMaterial> f_265969_ = key("gold");

	/** The key, with its value bound in the registry as the game's data packs would. */
	private static ResourceKey<TrimMaterial> key(String name) {
		Registry.m_122965_(BuiltInRegistries.of(Registries.f_266076_), new ResourceLocation(name), new TrimMaterial(name));
		return ResourceKey.m_135785_(Registries.f_266076_, new ResourceLocation(name));
	}
}
