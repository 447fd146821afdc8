// Stand-in for the game's goal of that name (no AI runs here).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class RandomLookAroundGoal extends Goal {
	protected final Mob mob;

	public RandomLookAroundGoal(Mob mob) { this.mob = mob; }

	@Override public boolean m_8036_() { return false; }
}
