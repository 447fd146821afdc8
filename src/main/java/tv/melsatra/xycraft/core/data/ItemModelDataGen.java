package tv.melsatra.xycraft.core.data;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

import tv.melsatra.xycraft.core.content.BlockContent;

/** Writes a module's item models. */
public abstract class ItemModelDataGen extends ItemModelProvider {
    public ItemModelDataGen(PackOutput output, String modId, ExistingFileHelper existingFileHelper) {
        super(output, modId, existingFileHelper);
    }

    /** A block item shows its block: its model's parent is the block model of the same id. */
    public ItemModelBuilder customModel(BlockContent content) {
        return customModel(content.item(), modLoc("block/" + content.id().m_135815_()));
    }

    /** Sets the parent of the item's model. */
    public ItemModelBuilder customModel(Item item, ResourceLocation parent) {
        return getBuilder(BuiltInRegistries.f_257033_.m_7981_(item).m_135815_()).parent(new ModelFile.UncheckedModelFile(parent));
    }
}
