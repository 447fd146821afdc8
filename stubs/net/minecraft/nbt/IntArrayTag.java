// Stand-in for the game's NBT int array.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.*;

public class IntArrayTag implements Tag {
	private final int[] data;

	public IntArrayTag(int[] data) { this.data = data; }

	public int[] m_128648_() { return data; }

	@Override public byte m_7060_() { return TAG_INT_ARRAY; }
	@Override public Tag m_6426_() { return new IntArrayTag(data.clone()); }
	@Override public String toString() { return "[I;" + Arrays.stream(data).mapToObj(String::valueOf).collect(Collectors.joining(",")) + "]"; }
	@Override public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.data, data); }
	@Override public int hashCode() { return Arrays.hashCode(data); }
}
