// Stand-in for the loader's item model provider.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.*;
import net.minecraftforge.common.data.*;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
	public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
		super(output, modid, "item", ItemModelBuilder::new, existingFileHelper);
	}

	@Override public String m_6055_() { return "Item Models: " + modid; }
}
