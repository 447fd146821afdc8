/*
 * Tooltip component holding one stack and any number of craft combinations, of which it exposes
 * only the enabled ones.
 */
package ovh.corail.tombstone.combine;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public record TooltipCombineCraft(ItemStack stack, CombineCraft... combinations) implements TooltipComponent {

    public List<CombineCraft> getEnabledCombinations() {
        // Builds a new list on every call, and the list is empty when no combination is enabled.
        return Arrays.stream(combinations).filter(CombineCraft::isEnabled).collect(Collectors.toList());
    }
}
