/*
 * Builds the grave guardian renderer: a skeleton model with a 0.5 shadow radius and the stray
 * texture, plus four layers added in a fixed order: held items, armor, stray clothing, then cape.
 */
package ovh.corail.tombstone.render;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.StrayClothingLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ovh.corail.tombstone.entity.GraveGuardian;

@OnlyIn(Dist.CLIENT)
public final class GraveGuardianRenderer extends MobRenderer<GraveGuardian, SkeletonModel<GraveGuardian>> {
    private static final ResourceLocation SKELETON_LOCATION = new ResourceLocation("textures/entity/skeleton/stray.png");

    public GraveGuardianRenderer(EntityRendererProvider.Context context) {
        super(context, new SkeletonModel<>(context.m_174023_(ModelLayers.f_171247_)), 0.5F);
        // Layers are drawn in the order they are added, so the cape is drawn after the others.
        this.m_115326_(new GraveGuardianItemInHandLayer(this, context.m_234598_()));
        this.m_115326_(new GraveGuardianArmorLayer<>(this, context));
        this.m_115326_(new StrayClothingLayer(this, context.m_174027_()));
        this.m_115326_(new GraveGuardianCapeLayer(this, context.m_174027_()));
    }

    /**
     * Every guardian uses this same texture, whatever its state.
     */
    public ResourceLocation m_5478_(GraveGuardian entity) {
        return SKELETON_LOCATION;
    }
}
