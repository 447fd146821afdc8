/*
 * Writes item models for the override content. Every block in ListOfBlocks first gets customModel
 * with the block alone. The sandstone and pillar families then call the item form with
 * modLoc("block/" + id path), which is the name used for the sandstone and upright pillar models
 * in OverrideBlockStateDataGen.
 */
package tv.melsatra.xycraft.override.data;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

import tv.melsatra.xycraft.core.data.ItemModelDataGen;
import tv.melsatra.xycraft.override.content.OverrideContent;

public class OverrideItemModelDataGen extends ItemModelDataGen {
    public OverrideItemModelDataGen(PackOutput output, String modId, ExistingFileHelper existingFileHelper) {
        super(output, modId, existingFileHelper);
    }

    @Override
    protected void registerModels() {
        OverrideContent.Map.ListOfBlocks.forEach(block -> customModel(block));
        // The colour key is ignored; only the block's item and id path are used to build the model
        // location.
        OverrideContent.ChiseledSandstone.forEach((color, block) -> customModel(block.item(), modLoc("block/" + block.id().m_135815_())));
        OverrideContent.ChiseledRedSandstone.forEach((color, block) -> customModel(block.item(), modLoc("block/" + block.id().m_135815_())));
        OverrideContent.PurpurPillar.forEach((color, block) -> customModel(block.item(), modLoc("block/" + block.id().m_135815_())));
        OverrideContent.ChiseledWoodPillar.forEach((color, block) -> customModel(block.item(), modLoc("block/" + block.id().m_135815_())));
    }
}
