// Stand-in for the game's ranged attack goal (no AI runs here).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.*;

public class RangedAttackGoal extends Goal {
	private final RangedAttackMob mob;
	private final double speed;
	private final int attackInterval;
	private final float attackRadius;

	public RangedAttackGoal(RangedAttackMob mob, double speed, int attackInterval, float attackRadius) {
		this.mob = mob;
		this.speed = speed;
		this.attackInterval = attackInterval;
		this.attackRadius = attackRadius;
	}

	/**
	 * Never starts here, unlike the game's goal.
	 */
	@Override public boolean m_8036_() { return false; }
}
