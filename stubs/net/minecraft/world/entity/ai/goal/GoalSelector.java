// Stand-in for the game's goal list: goals by priority, started, ticked and stopped each mob tick.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	public record WrappedGoal(int priority, Goal goal) {}

	public final Set<WrappedGoal> goals = new LinkedHashSet<>();
	private final Set<Goal> running = new LinkedHashSet<>();

	public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }

	/** Stops the running goals that can't go on, starts those that can be used, then ticks the running ones. */
	public void m_25373_() {
		for (WrappedGoal wrapped : goals) {
			Goal goal = wrapped.goal();
			if (running.contains(goal) ? goal.m_8045_() : !goal.m_8036_()) continue;
			if (running.remove(goal)) goal.m_8041_();
			else if (running.add(goal)) goal.m_8056_();
		}
		running.forEach(Goal::m_8037_);
	}
}
