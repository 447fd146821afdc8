// Stand-in for the game's font: drawing text is recorded and returns the end x, at 6 pixels a character.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
import org.joml.*;

public class Font {
	public final List<String> drawn = new ArrayList<>();

	public int m_272077_(Component text, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffer, DisplayMode mode, int backgroundColor, int packedLight) {
		drawn.add(text + " at " + (int) x + " " + (int) y + " " + Integer.toHexString(color));
		return (int) x + text.getString().length() * 6;
	}

	public enum DisplayMode { NORMAL }
}
