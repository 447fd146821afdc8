/*
 * Declares the twelve print items of the "eldalor" namespace as deferred entries of one register.
 * Each entry's supplier builds a ToolTip with default properties only once KikozMod registers
 * ITEMS on the mod event bus. After that, the RegistryObject fields resolve to those items.
 */
package com.eldalor.kikoz.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import com.eldalor.kikoz.util.ToolTip;

/**
 * The print items of the "eldalor" namespace; BlockInit adds the block items to ITEMS.
 */
public class ItemInit {
	/**
	 * This must stay above the item fields. Static initializers run in textual order, so a field
	 * placed before it would call register on a null ITEMS.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "eldalor");

	/**
	 * Registry names must be unique within ITEMS, and reusing one makes register throw. None of
	 * these entries can be read with get() before registration on the bus has run, because the
	 * lambdas delay construction until then.
	 */
	public static final RegistryObject<Item> PRINT_OAK = ITEMS.register("print_oak", () -> new ToolTip(new Item.Properties()));
	public static final RegistryObject<Item> PRINT_SPRUCE = ITEMS.register("print_spruce", () -> new ToolTip(new Item.Properties()));
	public static final RegistryObject<Item> PRINT_BIRCH = ITEMS.register("print_birch", () -> new ToolTip(new Item.Properties()));
	public static final RegistryObject<Item> PRINT_JUNGLE = ITEMS.register("print_jungle", () -> new ToolTip(new Item.Properties()));
	public static final RegistryObject<Item> PRINT_ACACIA = ITEMS.register("print_acacia", () -> new ToolTip(new Item.Properties()));
	public static final RegistryObject<Item> PRINT_DARK_OAK = ITEMS.register("print_dark_oak", () -> new ToolTip(new Item.Properties()));
	public static final RegistryObject<Item> PRINT_MYSTIC = ITEMS.register("print_mystic", () -> new ToolTip(new Item.Properties()));
	public static final RegistryObject<Item> PRINT_NETHER = ITEMS.register("print_nether", () -> new ToolTip(new Item.Properties()));
	public static final RegistryObject<Item> PRINT_SWAMP = ITEMS.register("print_swamp", () -> new ToolTip(new Item.Properties()));
	public static final RegistryObject<Item> PRINT_BAMBOO = ITEMS.register("print_bamboo", () -> new ToolTip(new Item.Properties()));
	public static final RegistryObject<Item> PRINT_WAFFLE = ITEMS.register("print_waffle", () -> new ToolTip(new Item.Properties()));
	public static final RegistryObject<Item> PRINT_WHISPERING = ITEMS.register("print_whispering", () -> new ToolTip(new Item.Properties()));
}
