// Stand-in for the game's player model: the humanoid parts plus the cloak.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	public final ModelPart f_103373_;

	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
		this.f_103373_ = root.m_171324_("cloak");
	}
}
