// Stand-in for the game's NBT string.
package net.minecraft.nbt;

public class StringTag implements Tag {
	private final String value;

	private StringTag(String value) { this.value = value; }

	public static StringTag m_129297_(String value) { return new StringTag(value); }

	@Override public byte m_7060_() { return TAG_STRING; }
	@Override public Tag m_6426_() { return this; }
	@Override public String m_7916_() { return value; }
	/**
	 * This always uses double quotes; the game picks single quotes for text that holds a double
	 * quote.
	 */
	@Override public String toString() { return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
	@Override public boolean equals(Object o) { return o instanceof StringTag t && t.value.equals(value); }
	@Override public int hashCode() { return value.hashCode(); }
}
