// Stand-in for the game's model with arms that hold items.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.entity.*;

public interface ArmedModel {
	void m_6002_(HumanoidArm arm, PoseStack poseStack);
}
