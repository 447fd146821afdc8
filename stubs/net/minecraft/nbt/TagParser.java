// Stand-in for the game's text NBT reader: parses what the tags' toString writes.
package net.minecraft.nbt;

import java.util.*;

public class TagParser {
	private final String s;
	private int i;

	private TagParser(String s) { this.s = s; }

	/**
	 * Errors here are unchecked exceptions, where the game's parser throws CommandSyntaxException;
	 * only I; arrays are read, not B; or L;, and lists may mix types.
	 */
	public static CompoundTag m_129359_(String text) {
		TagParser p = new TagParser(text);
		if (!(p.value() instanceof CompoundTag tag)) throw new IllegalArgumentException("Expected a compound: " + text);
		p.skip();
		if (p.i != text.length()) throw new IllegalArgumentException("Trailing data at " + p.i + ": " + text);
		return tag;
	}

	private void skip() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
	private boolean eat(char c) {
		skip();
		if (i < s.length() && s.charAt(i) == c) { i++; return true; }
		return false;
	}
	private void expect(char c) { if (!eat(c)) throw new IllegalArgumentException("Expected '" + c + "' at " + i + ": " + s); }

	private Tag value() {
		skip();
		if (eat('{')) {
			CompoundTag tag = new CompoundTag();
			if (!eat('}')) {
				do { String key = word(); expect(':'); tag.m_128365_(key, value()); } while (eat(','));
				expect('}');
			}
			return tag;
		}
		if (eat('[')) {
			if (s.startsWith("I;", i)) {
				i += 2;
				List<Integer> ints = new ArrayList<>();
				if (!eat(']')) {
					do ints.add(Integer.parseInt(word())); while (eat(','));
					expect(']');
				}
				return new IntArrayTag(ints.stream().mapToInt(Integer::intValue).toArray());
			}
			ListTag list = new ListTag();
			if (!eat(']')) {
				do list.add(value()); while (eat(','));
				expect(']');
			}
			return list;
		}
		boolean quoted = i < s.length() && (s.charAt(i) == '"' || s.charAt(i) == '\'');
		String w = word();
		// An empty unquoted value becomes an empty string tag here; the game's parser rejects it.
		return quoted ? StringTag.m_129297_(w) : number(w);
	}

	private String word() {
		skip();
		char q = i < s.length() ? s.charAt(i) : 0;
		StringBuilder sb = new StringBuilder();
		if (q == '"' || q == '\'') {
			for (i++; s.charAt(i) != q; i++) sb.append(s.charAt(i) == '\\' ? s.charAt(++i) : s.charAt(i));
			i++;
		} else {
			while (i < s.length() && "{}[],:".indexOf(s.charAt(i)) < 0 && !Character.isWhitespace(s.charAt(i))) sb.append(s.charAt(i++));
		}
		return sb.toString();
	}

	private static Tag number(String w) {
		char last = w.isEmpty() ? ' ' : Character.toLowerCase(w.charAt(w.length() - 1));
		String body = w.substring(0, Math.max(0, w.length() - 1));
		try {
			return switch (last) {
				case 'b' -> new NumericTag(Tag.TAG_BYTE, Byte.parseByte(body));
				case 's' -> new NumericTag(Tag.TAG_SHORT, Short.parseShort(body));
				case 'l' -> new NumericTag(Tag.TAG_LONG, Long.parseLong(body));
				case 'f' -> new NumericTag(Tag.TAG_FLOAT, Float.parseFloat(body));
				case 'd' -> new NumericTag(Tag.TAG_DOUBLE, Double.parseDouble(body));
				default -> w.contains(".") ? new NumericTag(Tag.TAG_DOUBLE, Double.parseDouble(w)) : new NumericTag(Tag.TAG_INT, Integer.parseInt(w));
			};
		} catch (NumberFormatException e) {
			return w.equals("true") || w.equals("false") ? new NumericTag(Tag.TAG_BYTE, (byte) (w.equals("true") ? 1 : 0)) : StringTag.m_129297_(w);
		}
	}
}
