// Stand-in for the game's 2D drawing context: the calls are recorded, one line each.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.world.item.*;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void m_280480_(ItemStack stack, int x, int y) { drawn.add("item " + stack + " at " + x + " " + y); }
	public void m_280509_(int minX, int minY, int maxX, int maxY, int color) { drawn.add("fill " + minX + " " + minY + " " + maxX + " " + maxY + " " + Integer.toHexString(color)); }
}
