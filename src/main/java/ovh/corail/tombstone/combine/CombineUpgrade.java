/*
 * Wraps the ingredient an upgrade accepts, from a single stack or an item tag, in a
 * CyclableIngredient and forwards stack, Ingredient and match queries to it.
 */
package ovh.corail.tombstone.combine;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class CombineUpgrade {
    private final CyclableIngredient added;
    /**
     * ClientTooltipCombineUpgrade reads this to pick a darker circle and to lay a dark fill over
     * the icon.
     */
    private final boolean shaded;

    public CombineUpgrade(ItemStack added, boolean shaded) {
        this.added = new CyclableIngredient(added);
        this.shaded = shaded;
    }

    public CombineUpgrade(TagKey<Item> tag, boolean shaded) {
        this.added = new CyclableIngredient(tag);
        this.shaded = shaded;
    }

    public ItemStack added() {
        return added.get();
    }

    public Ingredient ingredient() {
        return added.asIngredient();
    }

    public boolean isIngredient(ItemStack stack) {
        return added.isIngredient(stack);
    }

    public boolean shaded() {
        return shaded;
    }
}
