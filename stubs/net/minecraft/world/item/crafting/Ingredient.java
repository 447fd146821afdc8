// Stand-in for the game's recipe ingredient: the stacks it accepts, from items or an item tag.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(() -> new ItemStack[0]);
    private final Supplier<ItemStack[]> items;

    protected Ingredient(Supplier<ItemStack[]> items) { this.items = items; }

    public static Ingredient m_43927_(ItemStack... stacks) {
        ItemStack[] copy = Arrays.stream(stacks).filter(s -> !s.m_41619_()).toArray(ItemStack[]::new);
        return new Ingredient(() -> copy);
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return m_43927_(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    /** The tag's items, read when asked, since tags are bound after the ingredient is made. */
    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(() -> BuiltInRegistries.f_257033_.tag(tag).stream().map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public ItemStack[] m_43908_() { return items.get(); }
    public boolean m_43947_() { return m_43908_().length == 0; }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        for (ItemStack s : m_43908_()) if (s.m_41720_() == stack.m_41720_()) return true;
        return false;
    }
}
