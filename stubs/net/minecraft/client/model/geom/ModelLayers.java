// Stand-in for the game's model layer ids.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public final class ModelLayers {
	public static final ModelLayerLocation f_171162_ = create("player", "main");
	public static final ModelLayerLocation f_171247_ = create("stray", "main");
	public static final ModelLayerLocation f_171248_ = create("stray", "inner_armor");
	public static final ModelLayerLocation f_171249_ = create("stray", "outer_armor");
	public static final ModelLayerLocation f_171250_ = create("stray", "outer");

	/**
	 * The game's version also records each layer and throws on a duplicate, which this one
	 * doesn't.
	 */
	private static ModelLayerLocation create(String model, String layer) { return new ModelLayerLocation(new ResourceLocation(model), layer); }
}
