// Stand-in for the loader's shared tags.
package net.minecraftforge.common;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public class Tags {
	public static class Items {
		public static final TagKey<Item> DYES = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", "dyes"));
	}
}
