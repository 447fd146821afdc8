// Stand-in for the game's leap goal (no AI runs here).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LeapAtTargetGoal extends Goal {
	private final Mob mob;
	private final float yd;

	public LeapAtTargetGoal(Mob mob, float yd) {
		this.mob = mob;
		this.yd = yd;
	}

	@Override public boolean m_8036_() { return false; }
}
