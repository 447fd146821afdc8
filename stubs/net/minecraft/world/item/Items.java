// Stand-in for the game's item constants, registered under their game ids.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Registers a few items; the sword, hoe, potion and book are plain Item here, unlike the game's
 * own classes.
 */
public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42055_ = register("carved_pumpkin", new Item(new Item.Properties()));
	public static final Item f_42146_ = register("anvil", new Item(new Item.Properties()));
	public static final Item f_42393_ = register("iron_sword", new Item(new Item.Properties().m_41503_(250)));
	public static final Item f_42431_ = register("iron_hoe", new Item(new Item.Properties().m_41503_(250)));
	public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42690_ = register("enchanted_book", new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));
	public static final Item f_42741_ = register("elytra", new ElytraItem(new Item.Properties().m_41503_(432).m_41497_(Rarity.UNCOMMON)));

	static {
		for (String color : "white orange magenta light_blue yellow lime pink gray light_gray cyan purple blue brown green red black".split(" ")) register(color + "_dye", new DyeItem(new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation(name), item);
	}
}
