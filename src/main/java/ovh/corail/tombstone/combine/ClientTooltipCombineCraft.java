/*
 * Draws a client tooltip grid of combination pairs, each shown as two icons over circular
 * backgrounds, five pairs per row. The instance methods act only when the showTooltipCombine
 * client option is on. They pass the tooltip's stack and enabled combinations to the static
 * render, whose row and column steps the two size methods repeat.
 */
package ovh.corail.tombstone.combine;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ovh.corail.tombstone.config.ConfigTombstone;
import ovh.corail.tombstone.helper.Helper;

@OnlyIn(Dist.CLIENT)
public record ClientTooltipCombineCraft(TooltipCombineCraft tooltip) implements ClientTooltipComponent {
    private static final int WIDTH = 38;
    private static final int ICON_SIZE = 18;

    @Override
    public void m_183452_(Font font, int x, int y, GuiGraphics guiGraphics) {
        if (ConfigTombstone.client.showTooltipCombine.get()) {
            render(guiGraphics, x, y, tooltip().stack(), tooltip().getEnabledCombinations(), true);
        }
    }

    /**
     * Static so it can be called without an instance. With onlyIngredient true each pair shows
     * added then result; otherwise it shows the given ingredient then added.
     */
    public static void render(GuiGraphics guiGraphics, int x, int y, ItemStack ingredient, List<CombineCraft> combinations, boolean onlyIngredient) {
        int count = combinations.size();
        if (count == 0) {
            return;
        }
        // background circles, 5 combinations per row
        for (int slotId = 0, startY = y + 1; slotId < count; startY += ICON_SIZE + 1) {
            var startX = x;
            int left = Math.min(5, count - slotId);
            for (int i = 0; i < left; i++) {
                Helper.renderCircle(guiGraphics, startX, startY, 0xff15499f, ICON_SIZE);
                Helper.renderCircle(guiGraphics, startX + ICON_SIZE, startY, 0xff15499f, ICON_SIZE);
                startX += WIDTH;
            }
            slotId += left;
        }
        // Items are offset one pixel right and down from their circles.
        for (int slotId = 0, startY = y + 2; slotId < count; startY += ICON_SIZE + 1) {
            var startX = x + 1;
            int left = Math.min(5, count - slotId);
            for (int i = 0; i < left; i++) {
                var combination = combinations.get(slotId++);
                if (onlyIngredient) {
                    guiGraphics.m_280480_(combination.added(), startX, startY);
                    guiGraphics.m_280480_(combination.result(), startX + ICON_SIZE, startY);
                } else {
                    guiGraphics.m_280480_(ingredient, startX, startY);
                    guiGraphics.m_280480_(combination.added(), startX + ICON_SIZE, startY);
                }
                startX += WIDTH;
            }
        }
    }

    @Override
    public int m_142069_(Font font) {
        // Gives 38 per column for up to five columns; 7 combinations give 190, and the value is 0
        // when the option is off.
        return ConfigTombstone.client.showTooltipCombine.get() ? WIDTH * Math.min(5, tooltip().getEnabledCombinations().size()) : 0;
    }

    @Override
    public int m_142103_() {
        // Gives 19 per row plus 2; 7 combinations need ceil(7/5) = 2 rows, giving 40.
        return ConfigTombstone.client.showTooltipCombine.get() ? (ICON_SIZE + 1) * (int) Math.ceil(tooltip().getEnabledCombinations().size() / 5f) + 2 : 0;
    }
}
