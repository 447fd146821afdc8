/*
 * Adds block states and models for the override blocks on top of what BlockStateDataGen registers.
 * Each purpur and chiseled wood pillar gets two pillar models, an upright one and a "_horizontal"
 * one, and buildCloudPillar joins the two for that block. Each chiseled sandstone and red
 * sandstone block gets a single colored cloud model whose top and bottom faces use the vanilla
 * sandstone top texture. That model is bound to the block with simpleBlock.
 */
package tv.melsatra.xycraft.override.data;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

import tv.melsatra.xycraft.core.content.ContentRegistry;
import tv.melsatra.xycraft.core.data.BlockStateDataGen;
import tv.melsatra.xycraft.override.content.OverrideContent;

public class OverrideBlockStateDataGen extends BlockStateDataGen {

    public OverrideBlockStateDataGen(PackOutput output, ContentRegistry registry, String modId, ExistingFileHelper exFileHelper) {
        super(output, registry, modId, exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // The base registration runs first; the loops below then add models only for these four
        // families.
        super.registerStatesAndModels();

        OverrideContent.PurpurPillar.forEach((color, block) -> {
            // Both pillar models use minecraft:block/block as parent with the same end and side
            // textures. Their names differ only by the "_horizontal" suffix, so a block with id
            // path p gets xycraft_override:p and xycraft_override:p_horizontal.
            var horizontal = this.cloudModelPillar("xycraft_override:" + block.id().m_135815_() + "_horizontal", "minecraft:block/block", block).texture("end", "xycraft_override:block/purpur_pillar_top").texture("side", "xycraft_override:block/purpur_pillar");
            var vertical = this.cloudModelPillar("xycraft_override:" + block.id().m_135815_(), "minecraft:block/block", block).texture("end", "xycraft_override:block/purpur_pillar_top").texture("side", "xycraft_override:block/purpur_pillar");
            // The vertical model goes in before the horizontal one, matching buildCloudPillar's
            // parameter order.
            buildCloudPillar(block, vertical, horizontal);
        });
        OverrideContent.ChiseledWoodPillar.forEach((color, block) -> {
            var horizontal = this.cloudModelPillar("xycraft_override:" + block.id().m_135815_() + "_horizontal", "minecraft:block/block", block).texture("end", "xycraft_override:block/chiseled_wood_pillar_top").texture("side", "xycraft_override:block/chiseled_wood_pillar_side");
            var vertical = this.cloudModelPillar("xycraft_override:" + block.id().m_135815_(), "minecraft:block/block", block).texture("end", "xycraft_override:block/chiseled_wood_pillar_top").texture("side", "xycraft_override:block/chiseled_wood_pillar_side");
            buildCloudPillar(block, vertical, horizontal);
        });
        OverrideContent.ChiseledSandstone.forEach((color, block) -> {
            // The model is named by the id path and tinted with this entry's color. "tex" points
            // at the block's own texture under xycraft_override:block/ and "end" at the vanilla
            // sandstone top. The UP and DOWN faces of element 1 are then switched to "#end".
            var model = this.cloudModel(block.id().m_135815_(), color.getColor())
                    .texture("tex", "xycraft_override:block/" + block.modelPath())
                    .texture("end", "minecraft:block/sandstone_top")
                    .element(1)
                    .face(Direction.UP)
                    .texture("#end").end()
                    .face(Direction.DOWN).texture("#end").end().end();
            this.simpleBlock(block.block(), model);
        });
        OverrideContent.ChiseledRedSandstone.forEach((color, block) -> {
            // The same as the sandstone case above, except that "end" is the red sandstone top
            // texture.
            var model = this.cloudModel(block.id().m_135815_(), color.getColor())
                    .texture("tex", "xycraft_override:block/" + block.modelPath())
                    .texture("end", "minecraft:block/red_sandstone_top")
                    .element(1)
                    .face(Direction.UP)
                    .texture("#end").end()
                    .face(Direction.DOWN).texture("#end").end().end();
            this.simpleBlock(block.block(), model);
        });
    }
}
