// Stand-in for the game's strolling goal (no AI runs here).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class WaterAvoidingRandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	private final double speed;

	public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) {
		this.f_25725_ = mob;
		this.speed = speed;
	}

	@Override public boolean m_8036_() { return false; }
}
