// Stand-in for the game's NBT compound: named tags, in insertion order.
package net.minecraft.nbt;

import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class CompoundTag implements Tag {
	private static final Pattern SIMPLE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
	/**
	 * Keys keep insertion order here, so toString lists them as added; the game's compound uses a
	 * hash map and prints its keys sorted.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
	public Tag m_128423_(String key) { return tags.get(key); }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public void m_128473_(String key) { tags.remove(key); }
	public boolean m_128456_() { return tags.isEmpty(); }
	public byte m_128435_(String key) { Tag t = tags.get(key); return t == null ? TAG_END : t.m_7060_(); }

	public boolean m_128425_(String key, int type) {
		byte id = m_128435_(key);
		return id == type || type == TAG_ANY_NUMERIC && id >= TAG_BYTE && id <= TAG_DOUBLE;
	}

	private void putNumber(String key, byte id, Number value) { tags.put(key, new NumericTag(id, value)); }
	private Number number(String key) { return tags.get(key) instanceof NumericTag n ? n.m_8103_() : 0; }

	public void m_128344_(String key, byte value) { putNumber(key, TAG_BYTE, value); }
	public void m_128376_(String key, short value) { putNumber(key, TAG_SHORT, value); }
	public void m_128405_(String key, int value) { putNumber(key, TAG_INT, value); }
	public void m_128356_(String key, long value) { putNumber(key, TAG_LONG, value); }
	public void m_128350_(String key, float value) { putNumber(key, TAG_FLOAT, value); }
	public void m_128379_(String key, boolean value) { m_128344_(key, (byte) (value ? 1 : 0)); }
	public void m_128359_(String key, String value) { tags.put(key, StringTag.m_129297_(value)); }
	public void m_128385_(String key, int[] value) { tags.put(key, new IntArrayTag(value)); }

	public byte m_128445_(String key) { return number(key).byteValue(); }
	public short m_128448_(String key) { return number(key).shortValue(); }
	public int m_128451_(String key) { return number(key).intValue(); }
	public long m_128454_(String key) { return number(key).longValue(); }
	public float m_128457_(String key) { return number(key).floatValue(); }
	public boolean m_128471_(String key) { return m_128445_(key) != 0; }
	public String m_128461_(String key) { return m_128425_(key, TAG_STRING) ? tags.get(key).m_7916_() : ""; }
	public int[] m_128465_(String key) { return tags.get(key) instanceof IntArrayTag t ? t.m_128648_() : new int[0]; }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

	public ListTag m_128437_(String key, int type) {
		return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag();
	}

	public void m_128362_(String key, UUID id) {
		long most = id.getMostSignificantBits(), least = id.getLeastSignificantBits();
		m_128385_(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
	}
	public boolean m_128403_(String key) { return tags.get(key) instanceof IntArrayTag t && t.m_128648_().length == 4; }
	public UUID m_128342_(String key) {
		int[] a = m_128465_(key);
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	@Override public byte m_7060_() { return TAG_COMPOUND; }
	@Override public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}
	@Override public String toString() {
		return tags.entrySet().stream()
				.map(e -> (SIMPLE_KEY.matcher(e.getKey()).matches() ? e.getKey() : StringTag.m_129297_(e.getKey()).toString()) + ":" + e.getValue())
				.collect(Collectors.joining(",", "{", "}"));
	}
	@Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
	@Override public int hashCode() { return tags.hashCode(); }
}
