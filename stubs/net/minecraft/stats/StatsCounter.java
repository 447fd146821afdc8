// Stand-in for the game's statistic values of a player.
package net.minecraft.stats;

import java.util.*;

public class StatsCounter {
	protected final Map<Stat<?>, Integer> stats = new HashMap<>();

	public int m_13015_(Stat<?> stat) { return stats.getOrDefault(stat, 0); }
	public void m_13020_(Stat<?> stat, int value) { stats.put(stat, value); }
	public void m_13023_(Stat<?> stat, int amount) { m_13020_(stat, m_13015_(stat) + amount); }
}
