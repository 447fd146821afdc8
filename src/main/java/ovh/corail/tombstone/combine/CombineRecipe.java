/*
 * Pairs a base ingredient and a combined ingredient with a lazily supplied result stack.
 */
package ovh.corail.tombstone.combine;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public record CombineRecipe(Ingredient combineOn, Ingredient combined, Supplier<ItemStack> result) {
}
