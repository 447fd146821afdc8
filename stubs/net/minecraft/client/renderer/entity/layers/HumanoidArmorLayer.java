// Stand-in for the game's armour layer: part visibility per slot and the loader's armour texture and model hooks.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import javax.annotation.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel, ModelManager modelManager) {
		super(renderer);
	}

	/**
	 * Draws nothing here; the game draws each worn armour piece.
	 */
	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {}

	protected void m_117125_(A model, EquipmentSlot slot) {
		model.m_8009_(false);
		switch (slot) {
			case HEAD -> { model.f_102808_.f_104207_ = true; model.f_102809_.f_104207_ = true; }
			case CHEST -> { model.f_102810_.f_104207_ = true; model.f_102811_.f_104207_ = true; model.f_102812_.f_104207_ = true; }
			case LEGS -> { model.f_102810_.f_104207_ = true; model.f_102813_.f_104207_ = true; model.f_102814_.f_104207_ = true; }
			case FEET -> { model.f_102813_.f_104207_ = true; model.f_102814_.f_104207_ = true; }
			default -> {}
		}
	}

	public ResourceLocation getArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, @Nullable String type) {
		// The item's own texture hook is never asked here, and nothing is cached.
		ResourceLocation material = new ResourceLocation(((ArmorItem) stack.m_41720_()).m_40401_().m_6082_());
		String layer = slot == EquipmentSlot.LEGS ? "2" : "1";
		return new ResourceLocation(material.m_135827_(), "textures/models/armor/" + material.m_135815_() + "_layer_" + layer + (type == null ? "" : "_" + type) + ".png");
	}

	/**
	 * Always the given model here; the loader lets the item's client extension supply one.
	 */
	protected Model getArmorModelHook(T entity, ItemStack stack, EquipmentSlot slot, A model) { return model; }
}
