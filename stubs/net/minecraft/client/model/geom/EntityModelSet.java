// Stand-in for the game's baked model layers; a layer bakes to a root part whose children appear when asked for.
package net.minecraft.client.model.geom;

public class EntityModelSet {
	public ModelPart m_171103_(ModelLayerLocation layer) { return new ModelPart(layer.toString()); }
}
