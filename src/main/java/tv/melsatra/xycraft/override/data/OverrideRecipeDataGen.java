/*
 * Writes one shaped recipe per block of the override module, built from that block's family and
 * colour: a block of the family forms the ring and the matching dye sits in the centre.
 */
package tv.melsatra.xycraft.override.data;

import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;

import tv.melsatra.xycraft.override.content.OverrideContent;

public class OverrideRecipeDataGen extends RecipeProvider {
    public OverrideRecipeDataGen(PackOutput output) {
        super(output);
    }

    /** Eight of the block a family copies (its namesake; oak planks for the wood pillar) around the colour's dye give eight. */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> writer) {
        for (var content : OverrideContent.Map.ListOfBlocks) {
            String family = content.modelPath();
            // A path without namespace resolves under minecraft, so the family stone_bricks names
            // minecraft:stone_bricks; the chiseled_wood_pillar family takes oak_planks instead.
            var copied = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(family.equals("chiseled_wood_pillar") ? "oak_planks" : family));
            // The dye id comes from swapping the family in the block's id for dye, so
            // red_stone_bricks gives red_dye and light_blue_stone_bricks gives light_blue_dye.
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, content.block(), 8)
                    .m_126130_("###").m_126130_("#D#").m_126130_("###")
                    .m_126127_('#', copied).m_126127_('D', BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(content.id().m_135815_().replace(family, "dye"))))
                    .m_126132_("has_block", m_125977_(copied))
                    .m_176498_(writer);
        }
    }
}
