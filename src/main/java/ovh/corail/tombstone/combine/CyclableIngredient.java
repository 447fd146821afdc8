/*
 * Wraps either one fixed stack or an item tag behind the same three views: a stack to display, a
 * match test and a recipe Ingredient. The constructor picks the form and stores each view as a
 * lambda, so nothing changes after construction. Only the tag form cycles: get() turns the current
 * time into an index into the tag, while the fixed form always returns the stack it was given.
 */
package ovh.corail.tombstone.combine;

import it.unimi.dsi.fastutil.longs.Long2ObjectFunction;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import ovh.corail.tombstone.helper.TimeHelper;

class CyclableIngredient {
    private final Long2ObjectFunction<ItemStack> cyclableIngredient;
    private final Predicate<ItemStack> isIngredient;
    private final Supplier<Ingredient> supplierIngredient;
    /**
     * True only for the tag form; get() uses it to decide whether to pass a real time or a
     * constant 0.
     */
    private final boolean cycling;

    CyclableIngredient(ItemStack stack) {
        this.cyclableIngredient = s -> stack;
        this.isIngredient = s -> s.m_150930_(stack.m_41720_());
        this.supplierIngredient = () -> Ingredient.m_43927_(stack);
        this.cycling = false;
    }

    CyclableIngredient(TagKey<Item> tagKey) {
        this.cyclableIngredient = s -> fromTag(s, tagKey);
        this.isIngredient = s -> s.m_204117_(tagKey);
        this.supplierIngredient = () -> Ingredient.m_204132_(tagKey);
        this.cycling = true;
    }

    /**
     * Each tag entry is shown for 60 time units. With 3 entries, time 130 gives 130 % 180 = 130,
     * and 130 / 60 = 2, so the third entry. An unknown or empty tag gives the empty stack.
     */
    ItemStack fromTag(long time, TagKey<Item> tagKey) {
        return BuiltInRegistries.f_257033_.m_203431_(tagKey).filter(items -> items.m_203632_() > 0).map(items -> {
            int total = items.m_203632_();
            // each entry of the tag is shown for 60 time units
            int current = (int) (time % (total * 60L)) / 60;
            // Modulo keeps a non-negative time inside the tag, but a negative time gives a
            // negative remainder: with 3 entries, time -70 gives -70 / 60 = -1, and the clamp
            // turns that into entry 0.
            current = Mth.m_14045_(current, 0, total - 1);
            return new ItemStack(items.m_203662_(current));
        }).orElse(ItemStack.f_41583_);
    }

    Ingredient asIngredient() {
        return supplierIngredient.get();
    }

    boolean isIngredient(ItemStack stack) {
        return isIngredient.test(stack);
    }

    ItemStack get() {
        // Dividing by 50 means each tag entry stays for 60 × 50 = 3000 units of
        // TimeHelper.systemTime(). The fixed form ignores its argument, so it gets 0.
        return cyclableIngredient.apply(cycling ? TimeHelper.systemTime() / 50 : 0L);
    }
}
