// Stand-in for the game's block constants the code names.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Blocks {
	/**
	 * This is a plain Block here; the game's air is its own air block class, marked as air and
	 * replaceable, with no loot table.
	 */
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
	/**
	 * This is a plain Block with no collision here; the game's powder snow has its own class,
	 * whose collision depends on the entity.
	 */
	public static final Block f_152499_ = register("powder_snow", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.25F).m_60910_()));
	public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100.0F)));
	public static final Block f_50628_ = register("bubble_column", new BubbleColumnBlock(BlockBehaviour.Properties.m_284310_().m_60910_()));
	public static final Block f_50135_ = register("soul_sand", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));
	/**
	 * This is a plain Block, so stepping on it does no burn damage, unlike the game's magma block.
	 */
	public static final Block f_50450_ = register("magma_block", new Block(stone(0.5F, 0.5F).m_60953_(state -> 3)));
	public static final Block f_50723_ = register("crying_obsidian", new Block(stone(50.0F, 1200.0F).m_60953_(state -> 10)));
	public static final Block f_50705_ = register("oak_planks", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 3.0F)));
	public static final Block f_50076_ = register("bricks", new Block(stone(2.0F, 6.0F)));
	public static final Block f_50222_ = register("stone_bricks", new Block(stone(1.5F, 6.0F)));
	public static final Block f_50223_ = register("mossy_stone_bricks", new Block(stone(1.5F, 6.0F)));
	public static final Block f_50225_ = register("chiseled_stone_bricks", new Block(stone(1.5F, 6.0F)));
	public static final Block f_50063_ = register("chiseled_sandstone", new Block(stone(0.8F, 0.8F)));
	public static final Block f_50395_ = register("chiseled_red_sandstone", new Block(stone(0.8F, 0.8F)));
	public static final Block f_50378_ = register("prismarine_bricks", new Block(stone(1.5F, 6.0F)));
	public static final Block f_220844_ = register("mud_bricks", new Block(stone(1.5F, 3.0F)));
	public static final Block f_50735_ = register("polished_blackstone_bricks", new Block(stone(1.5F, 6.0F)));
	public static final Block f_50737_ = register("chiseled_polished_blackstone", new Block(stone(1.5F, 6.0F)));
	public static final Block f_50706_ = register("gilded_blackstone", new Block(stone(1.5F, 6.0F)));
	public static final Block f_152589_ = register("deepslate_bricks", new Block(stone(3.5F, 6.0F)));
	public static final Block f_152559_ = register("deepslate_tiles", new Block(stone(3.5F, 6.0F)));
	public static final Block f_152593_ = register("chiseled_deepslate", new Block(stone(3.5F, 6.0F)));
	public static final Block f_50197_ = register("nether_bricks", new Block(stone(2.0F, 6.0F)));
	public static final Block f_50712_ = register("chiseled_nether_bricks", new Block(stone(2.0F, 6.0F)));
	public static final Block f_50443_ = register("end_stone_bricks", new Block(stone(3.0F, 9.0F)));
	public static final Block f_50492_ = register("purpur_block", new Block(stone(1.5F, 6.0F)));
	public static final Block f_50441_ = register("purpur_pillar", new RotatedPillarBlock(stone(1.5F, 6.0F)));
	public static final Block f_50714_ = register("quartz_bricks", new Block(stone(0.8F, 0.8F)));

	/** Stone-like: the strength given, and a pickaxe needed for drops. */
	private static BlockBehaviour.Properties stone(float destroyTime, float resistance) { return BlockBehaviour.Properties.m_284310_().m_60913_(destroyTime, resistance).m_60999_(); }

	private static Block register(String id, Block block) { return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation(id), block); }
}
