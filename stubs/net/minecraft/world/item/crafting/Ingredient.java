// Stand-in for the game's recipe ingredient: the stacks it accepts, from items or an item tag.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public class Ingredient implements Predicate<ItemStack> {
	private final Supplier<ItemStack[]> items;

	protected Ingredient(Supplier<ItemStack[]> items) { this.items = items; }

	public static Ingredient m_43927_(ItemStack... stacks) {
		ItemStack[] copy = Arrays.stream(stacks).filter(s -> !s.m_41619_()).toArray(ItemStack[]::new);
		return new Ingredient(() -> copy);
	}

	/** The tag's items, read when asked, since tags are bound after the ingredient is made. */
	public static Ingredient m_204132_(TagKey<Item> tag) {
		return new Ingredient(() -> BuiltInRegistries.f_257033_.tag(tag).stream().map(ItemStack::new).toArray(ItemStack[]::new));
	}

	public ItemStack[] m_43908_() { return items.get(); }

	@Override
	public boolean test(ItemStack stack) {
		if (stack == null) return false;
		for (ItemStack s : m_43908_()) if (s.m_41720_() == stack.m_41720_()) return true;
		return false;
	}
}
