/*
 * Describes a tooltip that shows two stacks side by side, with a title and separate integer colors
 * for the title and the border.
 */
package ovh.corail.tombstone.combine;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

interface ITooltipCombineSimple extends TooltipComponent {
    ItemStack getFirstStack();

    ItemStack getSecondStack();

    Component getTitle();

    int getTitleColor();

    int getBorderColor();
}
