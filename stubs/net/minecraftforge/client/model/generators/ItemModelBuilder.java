// Stand-in for the loader's item model builder.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.*;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
	public ItemModelBuilder(ResourceLocation location) { super(location); }
}
