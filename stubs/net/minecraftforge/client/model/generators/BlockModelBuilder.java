// Stand-in for the loader's block model builder.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.*;

public class BlockModelBuilder extends ModelBuilder<BlockModelBuilder> {
	public BlockModelBuilder(ResourceLocation location) { super(location); }
}
