// Stand-in for the game's text colour.
package net.minecraft.network.chat;

import net.minecraft.*;

public record TextColor(int value, String name) {
	public static TextColor m_131270_(ChatFormatting format) { return new TextColor(format.m_126665_(), format.m_126666_()); }
	@Override public String toString() { return name; }
}
