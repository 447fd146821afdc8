// Stand-in for the game's humanoid model: head, hat, body, arms and legs taken from the root part.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> implements ArmedModel, HeadedModel {
	public final ModelPart f_102808_;
	public final ModelPart f_102809_;
	public final ModelPart f_102810_;
	public final ModelPart f_102811_;
	public final ModelPart f_102812_;
	public final ModelPart f_102813_;
	public final ModelPart f_102814_;

	public HumanoidModel(ModelPart root) {
		this.f_102808_ = root.m_171324_("head");
		this.f_102809_ = root.m_171324_("hat");
		this.f_102810_ = root.m_171324_("body");
		this.f_102811_ = root.m_171324_("right_arm");
		this.f_102812_ = root.m_171324_("left_arm");
		this.f_102813_ = root.m_171324_("right_leg");
		this.f_102814_ = root.m_171324_("left_leg");
	}

	protected List<ModelPart> parts() { return List.of(f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_); }

	public void m_8009_(boolean visible) { for (ModelPart part : parts()) part.f_104207_ = visible; }

	public void m_102872_(HumanoidModel<T> other) {
		super.m_102624_(other);
		List<ModelPart> mine = parts(), theirs = other.parts();
		for (int i = 0; i < mine.size(); i++) theirs.get(i).m_104315_(mine.get(i));
	}

	@Override public ModelPart m_5585_() { return f_102808_; }
	@Override public void m_6002_(HumanoidArm arm, PoseStack poseStack) { (arm == HumanoidArm.LEFT ? f_102812_ : f_102811_).m_104299_(poseStack); }

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// Young models draw at full size here; the game shrinks a baby's body and scales its head.
		for (ModelPart part : parts()) part.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
	}
}
