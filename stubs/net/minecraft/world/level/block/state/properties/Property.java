// Stand-in for the game's block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

/**
 * Equality is identity here, while the game's properties compare name and class, and their
 * subclasses also compare values.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> type;

	protected Property(String name, Class<T> type) {
		this.name = name;
		this.type = type;
	}

	public String m_61708_() { return name; }
	public abstract Collection<T> m_6908_();
	public abstract String m_6940_(T value);

	public T first() { return List.copyOf(m_6908_()).get(0); }
	@Override public String toString() { return name; }
}
