// Stand-in for the game's held item layer: each hand's item moved to the arm, then drawn.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
	private final ItemInHandRenderer f_234844_;

	public ItemInHandLayer(RenderLayerParent<T, M> renderer, ItemInHandRenderer itemInHandRenderer) {
		super(renderer);
		this.f_234844_ = itemInHandRenderer;
	}

	/**
	 * Empty here, unlike the game's layer, which draws the held items.
	 */
	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {}

	protected void m_117184_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, HumanoidArm arm, PoseStack poseStack, MultiBufferSource buffer, int light) {
		if (stack.m_41619_()) return;
		poseStack.m_85836_();
		m_117386_().m_6002_(arm, poseStack);
		// The game also turns and shifts the item to fit the hand before this draw.
		f_234844_.m_269530_(entity, stack, context, arm == HumanoidArm.LEFT, poseStack, buffer, light);
		poseStack.m_85849_();
	}
}
