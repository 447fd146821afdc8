// Stand-in for the game's worn-head-item layer; only its move to the head position is called.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;

public final class CustomHeadLayer {
	public static void m_174483_(PoseStack poseStack, boolean villager) {
		poseStack.m_252880_(0F, -0.25F, 0F);
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180F));
		poseStack.m_85841_(0.625F, -0.625F, -0.625F);
		if (villager) poseStack.m_252880_(0F, 0.1875F, 0F);
	}
}
