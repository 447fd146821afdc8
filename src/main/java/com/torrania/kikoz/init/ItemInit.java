/*
 * Declares the twelve print items of the "torrania" namespace, each a plain Item with default
 * properties. Each item is built by its supplier once KikozMod registers ITEMS on the mod event
 * bus.
 */
package com.torrania.kikoz.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The print items of the "torrania" namespace; BlockInit adds the block items to ITEMS.
 */
public class ItemInit {
    /**
     * Declared before the item fields because static initializers run top to bottom. The namespace
     * also keeps names such as print_mystic or print_swamp apart from the same names in the
     * "eldalor" register.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "torrania");

    /**
     * Each name appears once here, since a repeated name would make register throw. The lambdas
     * defer construction, so no Item exists until the register event fires.
     */
    public static final RegistryObject<Item> PRINT_CLASSIC = ITEMS.register("print_classic", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PRINT_COTTAGE = ITEMS.register("print_cottage", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PRINT_PAPER = ITEMS.register("print_paper", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PRINT_BEACH = ITEMS.register("print_beach", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PRINT_TROPICAL = ITEMS.register("print_tropical", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PRINT_FOUR_PANEL = ITEMS.register("print_four_panel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PRINT_BARRED = ITEMS.register("print_barred", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PRINT_MYSTIC = ITEMS.register("print_mystic", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PRINT_SWAMP = ITEMS.register("print_swamp", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PRINT_BAMBOO = ITEMS.register("print_bamboo", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PRINT_BLOSSOM = ITEMS.register("print_blossom", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PRINT_WHISPERING = ITEMS.register("print_whispering", () -> new Item(new Item.Properties()));
}
