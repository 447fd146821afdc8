// Stand-in for the game's item renderer: an item draws as one white vertex at the pose origin, in an item render type.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import javax.annotation.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.joml.*;

public class ItemRenderer {
	public static VertexConsumer m_115184_(MultiBufferSource buffer, RenderType renderType, boolean noEntity, boolean foil) { return buffer.m_6299_(renderType); }

	public void m_269491_(@Nullable LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, @Nullable Level level, int light, int overlay, int seed) {
		if (stack.m_41619_()) return;
		Matrix4f pose = poseStack.m_85850_().m_252922_();
		buffer.m_6299_(new RenderType("item_" + context.name().toLowerCase(), BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_())))
				.m_5954_(pose.m30(), pose.m31(), pose.m32(), 1F, 1F, 1F, 1F, 0F, 0F, overlay, light, 0F, 1F, 0F);
	}
}
