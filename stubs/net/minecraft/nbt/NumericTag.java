// Stand-in for the game's numeric NBT tags (byte, short, int, long, float, double), one class with its type id.
package net.minecraft.nbt;

public class NumericTag implements Tag {
	private static final String SUFFIX = " bs Lfd";
	private final byte id;
	private final Number value;

	public NumericTag(byte id, Number value) {
		this.id = id;
		this.value = value;
	}

	public Number m_8103_() { return value; }
	public double m_7061_() { return value.doubleValue(); }

	@Override public byte m_7060_() { return id; }
	@Override public Tag m_6426_() { return this; }
	@Override public String toString() { return value + (id == TAG_INT ? "" : String.valueOf(SUFFIX.charAt(id))); }
	@Override public boolean equals(Object o) { return o instanceof NumericTag t && t.id == id && t.value.equals(value); }
	@Override public int hashCode() { return value.hashCode() * 31 + id; }
}
