// Stand-in for the game's NBT list.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.*;

/**
 * Elements of mixed types are accepted here; the game's list rejects them.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
	public CompoundTag m_128728_(int i) { return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
	public byte m_7264_() { return isEmpty() ? TAG_END : get(0).m_7060_(); }

	@Override public byte m_7060_() { return TAG_LIST; }
	@Override public ListTag m_6426_() {
		ListTag copy = new ListTag();
		forEach(t -> copy.add(t.m_6426_()));
		return copy;
	}
	@Override public String toString() { return stream().map(Object::toString).collect(Collectors.joining(",", "[", "]")); }
}
