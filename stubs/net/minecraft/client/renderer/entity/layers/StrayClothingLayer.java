// Stand-in for the game's stray clothing layer: an outer skeleton model drawn with the clothes texture.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;

public class StrayClothingLayer<T extends Mob & RangedAttackMob, M extends EntityModel<T>> extends RenderLayer<T, M> {
	private static final ResourceLocation STRAY_CLOTHES_LOCATION = new ResourceLocation("textures/entity/skeleton/stray_overlay.png");
	private final SkeletonModel<T> layerModel;

	public StrayClothingLayer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) {
		super(renderer);
		this.layerModel = new SkeletonModel<>(modelSet.m_171103_(ModelLayers.f_171250_));
	}

	/**
	 * Unlike the game's layer, this stub also draws invisible mobs, sets up no limb animation, and
	 * always uses the plain overlay, never the hurt tint.
	 */
	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		m_117386_().m_102624_(layerModel);
		layerModel.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110458_(STRAY_CLOTHES_LOCATION)), light, OverlayTexture.f_118083_, 1F, 1F, 1F, 1F);
	}
}
