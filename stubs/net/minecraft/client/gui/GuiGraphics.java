// Stand-in for the game's 2D drawing context: the calls draw nothing.
package net.minecraft.client.gui;

import net.minecraft.world.item.*;

public class GuiGraphics {
	public void m_280480_(ItemStack stack, int x, int y) {}
	public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {}
}
