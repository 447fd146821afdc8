// Stand-in for the game's text style: colour and format flags.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

/**
 * This style holds only a colour and five flags; the game's style also carries click and hover
 * events, insertion text and a font.
 */
public final class Style {
	public static final Style f_131099_ = new Style(null, null, null, null, null, null);
	final TextColor color;
	final Boolean bold, italic, underlined, strikethrough, obfuscated;

	private Style(TextColor color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated) {
		this.color = color;
		this.bold = bold;
		this.italic = italic;
		this.underlined = underlined;
		this.strikethrough = strikethrough;
		this.obfuscated = obfuscated;
	}

	public boolean m_131154_() { return Boolean.TRUE.equals(bold); }
	public boolean m_131161_() { return Boolean.TRUE.equals(italic); }

	public Style m_131148_(TextColor c) { return new Style(c, bold, italic, underlined, strikethrough, obfuscated); }
	public Style m_131140_(ChatFormatting f) {
		return switch (f) {
			case BOLD -> new Style(color, true, italic, underlined, strikethrough, obfuscated);
			case ITALIC -> new Style(color, bold, true, underlined, strikethrough, obfuscated);
			case UNDERLINE -> new Style(color, bold, italic, true, strikethrough, obfuscated);
			case STRIKETHROUGH -> new Style(color, bold, italic, underlined, true, obfuscated);
			case OBFUSCATED -> new Style(color, bold, italic, underlined, strikethrough, true);
			case RESET -> f_131099_;
			default -> m_131148_(TextColor.m_131270_(f));
		};
	}
	public Style m_131136_(Boolean b) { return new Style(color, b, italic, underlined, strikethrough, obfuscated); }
	public Style m_131155_(Boolean b) { return new Style(color, bold, b, underlined, strikethrough, obfuscated); }

	/** The style as the console shows it: colour, then the flags that are set. */
	@Override public String toString() {
		// This differs from the game's own toString format.
		List<String> parts = new ArrayList<>();
		if (color != null) parts.add(color.toString());
		if (m_131154_()) parts.add("bold");
		if (m_131161_()) parts.add("italic");
		if (Boolean.TRUE.equals(underlined)) parts.add("underline");
		if (Boolean.TRUE.equals(strikethrough)) parts.add("strikethrough");
		if (Boolean.TRUE.equals(obfuscated)) parts.add("obfuscated");
		return String.join(",", parts);
	}
	@Override public boolean equals(Object o) { return o instanceof Style s && s.toString().equals(toString()); }
	@Override public int hashCode() { return toString().hashCode(); }
}
