// Stand-in for the game's renderer factory and the context handed to it.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	/**
	 * The game's context also carries the render dispatchers, item renderer, resources and font;
	 * here it holds just three parts.
	 */
	class Context {
		private final ItemInHandRenderer itemInHandRenderer;
		private final EntityModelSet modelSet;
		private final ModelManager modelManager;

		public Context(ItemInHandRenderer itemInHandRenderer, EntityModelSet modelSet, ModelManager modelManager) {
			this.itemInHandRenderer = itemInHandRenderer;
			this.modelSet = modelSet;
			this.modelManager = modelManager;
		}

		public ItemInHandRenderer m_234598_() { return itemInHandRenderer; }
		public EntityModelSet m_174027_() { return modelSet; }
		public ModelManager m_266367_() { return modelManager; }
		public ModelPart m_174023_(ModelLayerLocation layer) { return modelSet.m_171103_(layer); }
	}
}
