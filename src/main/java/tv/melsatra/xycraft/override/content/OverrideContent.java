/*
 * Declares the override mod's blocks as constants of one interface, all registered through a
 * single ContentRegistry. Each block constant is an EnumMap from CustomColors to the BlockContent
 * made for that color. Each map comes from a colorBlock call given a name pattern, a model type,
 * and either a properties supplier or a per-color block factory. Field initializers run in
 * declaration order when the interface is first read, so the registry and the tab exist before any
 * block is added.
 */
package tv.melsatra.xycraft.override.content;

import java.util.EnumMap;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.RegistryObject;

import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.core.content.ContentRegistry;
import tv.melsatra.xycraft.core.content.CustomColors;
import tv.melsatra.xycraft.core.content.blocks.PillarColoredBlock;
import tv.melsatra.xycraft.core.data.BlockModelType;
import tv.melsatra.xycraft.override.XyOverride;
import tv.melsatra.xycraft.override.content.blocks.CryingObsidianOverrideBlock;
import tv.melsatra.xycraft.override.content.blocks.MagmaOverrideBlock;

public interface OverrideContent {
    /**
     * Declared first because every initializer below calls it. XyOverride passes this same
     * instance to its base class and scans its MappedContent when filling the tab.
     */
    ContentRegistry Map = ContentRegistry.builder(XyOverride.ModId);

    /**
     * Registered before any block, with OverrideCreativeTab::new as the factory that receives the
     * tab builder.
     */
    RegistryObject<CreativeModeTab> Tab = Map.tab("xycraft_override", OverrideCreativeTab::new);

    /**
     * Plain form: colorBlock gets only a supplier of properties based on a vanilla block and no
     * block class, unlike the forms that take CustomColors.class.
     */
    EnumMap<CustomColors, BlockContent> StoneBricks = Map.colorBlock("%s Stone Bricks", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50222_));
    EnumMap<CustomColors, BlockContent> MossyStoneBricks = Map.colorBlock("%s Mossy Stone Bricks", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50223_));
    EnumMap<CustomColors, BlockContent> ChiseledStoneBricks = Map.colorBlock("%s Chiseled Stone Bricks", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50225_));
    /**
     * Custom is used here, for the red sandstone and for both pillars; every other entry uses
     * Cloud.
     */
    EnumMap<CustomColors, BlockContent> ChiseledSandstone = Map.colorBlock("%s Chiseled Sandstone", BlockModelType.Custom, () -> Properties.m_60926_(Blocks.f_50063_));
    EnumMap<CustomColors, BlockContent> ChiseledRedSandstone = Map.colorBlock("%s Chiseled Red Sandstone", BlockModelType.Custom, () -> Properties.m_60926_(Blocks.f_50395_));
    EnumMap<CustomColors, BlockContent> PrismarineBricks = Map.colorBlock("%s Prismarine Bricks", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50378_));
    EnumMap<CustomColors, BlockContent> MudBricks = Map.colorBlock("%s Mud Bricks", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_220844_));
    EnumMap<CustomColors, BlockContent> Bricks = Map.colorBlock("%s Bricks", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50076_));
    /**
     * Factory form: given CustomColors.class, colorBlock takes a function from each color to a
     * block supplier, so the block constructor receives its own color. The two pillar, crying
     * obsidian and magma entries use this form to build their own block classes.
     */
    EnumMap<CustomColors, BlockContent> ChiseledWoodPillar = Map.colorBlock(CustomColors.class, "%s Chiseled Wood Pillar", BlockModelType.Custom, customColors -> () -> new PillarColoredBlock(customColors, Properties.m_60926_(Blocks.f_50705_)));
    EnumMap<CustomColors, BlockContent> PolishedBlackstoneBricks = Map.colorBlock("%s Polished Blackstone Bricks", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50735_));
    EnumMap<CustomColors, BlockContent> DeepslateBricks = Map.colorBlock("%s Deepslate Bricks", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_152589_));
    EnumMap<CustomColors, BlockContent> DeepslateTiles = Map.colorBlock("%s Deepslate Tiles", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_152559_));
    EnumMap<CustomColors, BlockContent> ChiseledDeepslate = Map.colorBlock("%s Chiseled Deepslate", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_152593_));
    EnumMap<CustomColors, BlockContent> ChiseledNetherBricks = Map.colorBlock("%s Chiseled Nether Bricks", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50712_));
    EnumMap<CustomColors, BlockContent> ChiseledPolishedBlackstone = Map.colorBlock("%s Chiseled Polished Blackstone", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50737_));
    EnumMap<CustomColors, BlockContent> GildedBlackstone = Map.colorBlock("%s Gilded Blackstone", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50706_));
    EnumMap<CustomColors, BlockContent> EndStoneBricks = Map.colorBlock("%s End Stone Bricks", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50443_));
    EnumMap<CustomColors, BlockContent> PurpurPillar = Map.colorBlock(CustomColors.class, "%s Purpur Pillar", BlockModelType.Custom, customColors -> () -> new PillarColoredBlock(customColors, Properties.m_60926_(Blocks.f_50441_)));
    /**
     * Uses Cloud like the plain blocks while still needing its own block class, so the model type
     * and the construction form are chosen independently.
     */
    EnumMap<CustomColors, BlockContent> CryingObsidian = Map.colorBlock(CustomColors.class, "%s Crying Obsidian", BlockModelType.Cloud, customColors -> () -> new CryingObsidianOverrideBlock(customColors, Properties.m_60926_(Blocks.f_50723_)));
    EnumMap<CustomColors, BlockContent> PurpurBlock = Map.colorBlock("%s Purpur Block", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50492_));
    EnumMap<CustomColors, BlockContent> QuartzBricks = Map.colorBlock("%s Quartz Bricks", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50714_));
    EnumMap<CustomColors, BlockContent> NetherBricks = Map.colorBlock("%s Nether Bricks", BlockModelType.Cloud, () -> Properties.m_60926_(Blocks.f_50197_));
    EnumMap<CustomColors, BlockContent> Magma = Map.colorBlock(CustomColors.class, "%s Magma Block", BlockModelType.Cloud, customColors -> () -> new MagmaOverrideBlock(customColors, Properties.m_60926_(Blocks.f_50450_)));
}
