/*
 * Draws a single row of upgrade icons for a tooltip, each over a circle whose color shows whether
 * the upgrade is shaded. Circles for all slots are drawn first, then the icons, and shaded icons
 * are covered by a translucent dark fill. When the showTooltipCombine option is off, nothing is
 * drawn and both size methods return 0.
 */
package ovh.corail.tombstone.combine;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.opengl.GL11;

import ovh.corail.tombstone.config.ConfigTombstone;
import ovh.corail.tombstone.helper.Helper;

@OnlyIn(Dist.CLIENT)
public record ClientTooltipCombineUpgrade(TooltipCombineUpgrade tooltip) implements ClientTooltipComponent {
    private static final int ICON_SIZE = 18;

    @Override
    public void m_183452_(Font font, int x, int y, GuiGraphics guiGraphics) {
        if (!ConfigTombstone.client.showTooltipCombine.get()) {
            return;
        }
        var count = tooltip().combinations().length;
        // Slots step 19 pixels: the 18-pixel circle plus a one-pixel gap.
        for (int slotId = 0, startY = y + 1, startX = x + 1; slotId < count; ) {
            int endX = startX + ICON_SIZE;
            Helper.renderCircle(guiGraphics, startX, startY, getIcon(slotId).shaded() ? 0xff101040 : 0xff5050af, ICON_SIZE);
            startX = endX + 1;
            slotId++;
        }
        for (int slotId = 0, startY = y + 1, startX = x + 1; slotId < count; ) {
            renderIcon(guiGraphics, startX, startY, slotId);
            startX += ICON_SIZE + 1;
            slotId++;
        }
    }

    private void renderIcon(GuiGraphics guiGraphics, int x, int y, int slotId) {
        var icon = getIcon(slotId);
        // Icons sit one pixel inside their circles.
        guiGraphics.m_280480_(icon.added(), x + 1, y + 1);
        if (icon.shaded()) {
            // darken the icon of a shaded upgrade
            RenderSystem.depthFunc(GL11.GL_GREATER);
            guiGraphics.m_280509_(x, y, x + ICON_SIZE, y + ICON_SIZE, -1606401984);
            RenderSystem.depthFunc(GL11.GL_LEQUAL);
        }
    }

    private CombineUpgrade getIcon(int id) {
        return tooltip().combinations()[Mth.m_14045_(id, 0, tooltip().combinations().length - 1)];
    }

    @Override
    public int m_142069_(Font font) {
        // Allows 20 per slot, one more than the 19-pixel drawing step; 3 upgrades give 60.
        return ConfigTombstone.client.showTooltipCombine.get() ? tooltip().combinations().length * (ICON_SIZE + 2) : 0;
    }

    @Override
    public int m_142103_() {
        return ConfigTombstone.client.showTooltipCombine.get() ? ICON_SIZE + 3 : 0;
    }
}
