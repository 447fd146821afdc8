// Stand-in for the game's integer block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.stream.*;

public class IntegerProperty extends Property<Integer> {
	private final int min, max;

	/**
	 * Unlike the game's, nothing here rejects a min below zero or a max not above min.
	 */
	protected IntegerProperty(String name, int min, int max) {
		super(name, Integer.class);
		this.min = min;
		this.max = max;
	}

	@Override public Collection<Integer> m_6908_() { return IntStream.rangeClosed(min, max).boxed().toList(); }
	@Override public String m_6940_(Integer value) { return value.toString(); }
}
