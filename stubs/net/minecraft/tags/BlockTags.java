// Stand-in for the game's block tags the code reads.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class BlockTags {
	public static final TagKey<Block> f_13080_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("wool"));
	public static final TagKey<Block> f_13091_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("stone_bricks"));
	public static final TagKey<Block> f_13058_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("infiniburn_overworld"));
	public static final TagKey<Block> f_13069_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("dragon_immune"));
	public static final TagKey<Block> f_144282_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("mineable/pickaxe"));
	public static final TagKey<Block> f_144284_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("needs_diamond_tool"));
}
