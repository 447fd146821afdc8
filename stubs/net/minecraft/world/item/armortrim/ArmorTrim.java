// Stand-in for the game's armour trim: a material and a pattern, naming the inner and outer textures.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ArmorTrim {
	private final Holder<TrimMaterial> material;
	private final Holder<TrimPattern> pattern;

	public ArmorTrim(Holder<TrimMaterial> material, Holder<TrimPattern> pattern) {
		this.material = material;
		this.pattern = pattern;
	}

	private ResourceLocation texture(String kind) {
		ResourceLocation asset = pattern.m_203334_().f_266052_();
		return new ResourceLocation(asset.m_135827_(), "trims/models/armor/" + asset.m_135815_() + kind + "_" + material.m_203334_().f_266087_());
	}

	public ResourceLocation m_267606_(ArmorMaterial armor) { return texture(""); }
	public ResourceLocation m_267774_(ArmorMaterial armor) { return texture("_leggings"); }
}
