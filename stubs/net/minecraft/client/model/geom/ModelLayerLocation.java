// Stand-in for the game's model layer id: a model and its layer name.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public record ModelLayerLocation(ResourceLocation model, String layer) {
	@Override public String toString() { return model + "#" + layer; }
}
