// Stand-in for the game's model part: a pose, visibility and child parts. It holds no cubes; drawing writes one
// vertex per visible part at its transformed origin, in the colour asked for.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;

public final class ModelPart {
	public final String name;
	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_, f_104205_;
	public boolean f_104207_ = true;
	public boolean f_233556_;
	private final Map<String, ModelPart> children = new LinkedHashMap<>();

	public ModelPart(String name) { this.name = name; }

	/**
	 * An unknown child is made on first request here; the game throws NoSuchElementException
	 * instead.
	 */
	public ModelPart m_171324_(String child) { return children.computeIfAbsent(child, c -> new ModelPart(name + "/" + c)); }

	public void m_104315_(ModelPart other) {
		f_104203_ = other.f_104203_; f_104204_ = other.f_104204_; f_104205_ = other.f_104205_;
		f_104200_ = other.f_104200_; f_104201_ = other.f_104201_; f_104202_ = other.f_104202_;
	}

	public void m_104299_(PoseStack poseStack) {
		poseStack.m_252880_(f_104200_ / 16F, f_104201_ / 16F, f_104202_ / 16F);
		if (f_104203_ != 0F || f_104204_ != 0F || f_104205_ != 0F) {
			poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
		}
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!f_104207_) return;
		poseStack.m_85836_();
		m_104299_(poseStack);
		if (!f_233556_) {
			Matrix4f pose = poseStack.m_85850_().m_252922_();
			consumer.m_5954_(pose.m30(), pose.m31(), pose.m32(), red, green, blue, alpha, 0F, 0F, overlay, light, 0F, 1F, 0F);
		}
		for (ModelPart child : children.values()) child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	@Override public String toString() { return name; }
}
