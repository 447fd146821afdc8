/*
 * Renders a fixed tooltip line of two item icons on circles followed by a title, with every color
 * and stack taken from the wrapped component. Text and icons are drawn by separate callbacks from
 * the same x origin, and the title starts 42 pixels in, just past the two 18-pixel circles.
 * Turning off the showTooltipCombine client option stops all drawing and makes both size methods
 * return 0.
 */
package ovh.corail.tombstone.combine;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix4f;

import ovh.corail.tombstone.config.ConfigTombstone;
import ovh.corail.tombstone.helper.Helper;

@OnlyIn(Dist.CLIENT)
public record ClientTooltipSimple<T extends TooltipComponent & ITooltipCombineSimple>(T tooltip) implements ClientTooltipComponent {
    private static final int WIDTH = 38;
    private static final int ICON_SIZE = 18;

    @Override
    public void m_142440_(Font font, int x, int y, Matrix4f matrix4f, MultiBufferSource.BufferSource bufferSource) {
        if (!ConfigTombstone.client.showTooltipCombine.get()) {
            return;
        }
        font.m_272077_(tooltip.getTitle(), x + WIDTH + 4, y + 6, tooltip.getTitleColor(), false, matrix4f, bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
    }

    @Override
    public void m_183452_(Font font, int x, int y, GuiGraphics guiGraphics) {
        if (!ConfigTombstone.client.showTooltipCombine.get()) {
            return;
        }
        // The title color and border color are both handed to Helper.renderCircle for each of the
        // two circles.
        Helper.renderCircle(guiGraphics, x, y + 1, tooltip.getTitleColor(), tooltip.getBorderColor(), ICON_SIZE);
        Helper.renderCircle(guiGraphics, x + ICON_SIZE, y + 1, tooltip.getTitleColor(), tooltip.getBorderColor(), ICON_SIZE);
        guiGraphics.m_280480_(tooltip().getFirstStack(), x + 1, y + 2);
        guiGraphics.m_280480_(tooltip().getSecondStack(), x + 1 + ICON_SIZE, y + 2);
    }

    @Override
    public int m_142069_(Font font) {
        // A fixed 138, whatever the title's length.
        return ConfigTombstone.client.showTooltipCombine.get() ? 138 : 0;
    }

    @Override
    public int m_142103_() {
        return ConfigTombstone.client.showTooltipCombine.get() ? ICON_SIZE + 3 : 0;
    }
}
