// Stand-in for the game's 2D drawing context: the calls draw nothing and keep a pose stack.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }
    public void m_280480_(ItemStack stack, int x, int y) {}
    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {}
}
