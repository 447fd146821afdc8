/*
 * Tooltip component that only carries a varargs array of upgrade combinations.
 */
package ovh.corail.tombstone.combine;

import net.minecraft.world.inventory.tooltip.TooltipComponent;

public record TooltipCombineUpgrade(CombineUpgrade... combinations) implements TooltipComponent {
}
