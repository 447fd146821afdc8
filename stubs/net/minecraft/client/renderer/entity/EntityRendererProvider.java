// Stand-in for the game's renderer factory and the context handed to it.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        private final ItemRenderer itemRenderer;
        private final ItemInHandRenderer itemInHandRenderer;
        private final EntityModelSet modelSet;
        private final ModelManager modelManager;
        private final Font font;

        public Context(ItemRenderer itemRenderer, ItemInHandRenderer itemInHandRenderer, EntityModelSet modelSet, ModelManager modelManager, Font font) {
            this.itemRenderer = itemRenderer;
            this.itemInHandRenderer = itemInHandRenderer;
            this.modelSet = modelSet;
            this.modelManager = modelManager;
            this.font = font;
        }

        public ItemRenderer m_174025_() { return itemRenderer; }
        public ItemInHandRenderer m_234598_() { return itemInHandRenderer; }
        public EntityModelSet m_174027_() { return modelSet; }
        public ModelManager m_266367_() { return modelManager; }
        public Font m_174028_() { return font; }
        public ModelPart m_174023_(ModelLayerLocation layer) { return modelSet.m_171103_(layer); }
    }
}
