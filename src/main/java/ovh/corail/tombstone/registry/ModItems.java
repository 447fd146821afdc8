/*
 * Creates every item of the mod and the creative tab that lists them. Items are registered in a
 * fixed order: one block item per decorative grave, then the named items, then one advancement
 * icon item per icon type. They are collected in ITEMS, and the tab later walks that list, so it
 * shows the items in the same order. The grave items depend on ModBlocks.DECORATIVE_GRAVES having
 * been filled by the block event.
 */
package ovh.corail.tombstone.registry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import ovh.corail.tombstone.block.ItemBlockGrave;
import ovh.corail.tombstone.item.INameable;
import ovh.corail.tombstone.item.ITab;
import ovh.corail.tombstone.item.ItemAdvancement;
import ovh.corail.tombstone.item.ItemAnkhOfPrayer;
import ovh.corail.tombstone.item.ItemChristmasGift;
import ovh.corail.tombstone.item.ItemChristmasHat;
import ovh.corail.tombstone.item.ItemDustOfFrost;
import ovh.corail.tombstone.item.ItemDustOfVanishing;
import ovh.corail.tombstone.item.ItemEasterEgg;
import ovh.corail.tombstone.item.ItemEasterEggFood;
import ovh.corail.tombstone.item.ItemFishingRodOfMisadventure;
import ovh.corail.tombstone.item.ItemGemstoneOfFamiliar;
import ovh.corail.tombstone.item.ItemGemstoneOfGuardian;
import ovh.corail.tombstone.item.ItemGemstoneOfMerchant;
import ovh.corail.tombstone.item.ItemGemstoneOfPrayer;
import ovh.corail.tombstone.item.ItemGeneric;
import ovh.corail.tombstone.item.ItemMagicScroll;
import ovh.corail.tombstone.item.ItemRabbitMask;
import ovh.corail.tombstone.item.ItemReceptacleOfFamiliar;

/**
 * The items of the mod, in creative tab order, and the tab itself ("tombstone:tombstone"), which
 * lets each item fill its own entries.
 */
public final class ModItems {
    /**
     * Shared by both register overloads and read by the tab contents; it only grows during the
     * item event.
     */
    private static final List<Item> ITEMS = new ArrayList<>();
    /**
     * One item per icon type, keyed by that type.
     */
    public static final Map<ItemAdvancement.IconType, ItemAdvancement> advancement = new EnumMap<>(ItemAdvancement.IconType.class);
    public static Item ankh_of_prayer;
    public static Item receptacle_of_soul;
    public static ItemReceptacleOfFamiliar receptacle_of_familiar;
    public static Item essence_of_undeath;
    public static Item magic_scroll;
    public static Item gemstone_of_familiar;
    public static Item gemstone_of_guardian;
    public static Item gemstone_of_merchant;
    public static Item gemstone_of_prayer;
    public static Item dust_of_frost;
    public static Item dust_of_vanishing;
    public static Item fishing_rod_of_misadventure;
    public static Item christmas_gift;
    public static Item villager_gift;
    public static Item christmas_hat;
    public static Item rabbit_mask;
    public static ItemEasterEgg easter_egg;
    public static Item easter_egg_food;
    /**
     * Null until the tab registry event.
     */
    public static CreativeModeTab TAB;

    static void onRegister(RegisterEvent event) {
        ITEMS.clear();
        // Uses ModBlocks.getName so each grave item has the same id as its block; an empty block
        // map gives no grave items.
        ModBlocks.DECORATIVE_GRAVES.forEach((model, grave) -> register(event, ModBlocks.getName(model), new ItemBlockGrave(grave)));
        ankh_of_prayer = register(event, new ItemAnkhOfPrayer());
        receptacle_of_soul = register(event, new ItemGeneric("receptacle_of_soul", new Item.Properties().m_41487_(1)));
        receptacle_of_familiar = register(event, new ItemReceptacleOfFamiliar());
        essence_of_undeath = register(event, new ItemGeneric("essence_of_undeath", new Item.Properties()));
        magic_scroll = register(event, new ItemMagicScroll());
        gemstone_of_familiar = register(event, new ItemGemstoneOfFamiliar());
        gemstone_of_guardian = register(event, new ItemGemstoneOfGuardian());
        gemstone_of_merchant = register(event, new ItemGemstoneOfMerchant());
        gemstone_of_prayer = register(event, new ItemGemstoneOfPrayer());
        dust_of_frost = register(event, new ItemDustOfFrost());
        dust_of_vanishing = register(event, new ItemDustOfVanishing());
        fishing_rod_of_misadventure = register(event, new ItemFishingRodOfMisadventure());
        christmas_gift = register(event, new ItemChristmasGift());
        villager_gift = register(event, new ItemGeneric("villager_gift", new Item.Properties().m_41487_(1)));
        christmas_hat = register(event, new ItemChristmasHat());
        rabbit_mask = register(event, new ItemRabbitMask());
        easter_egg = register(event, new ItemEasterEgg());
        easter_egg_food = register(event, new ItemEasterEggFood());
        // Cleared before refilling, for the same reason as ITEMS, so a repeated event leaves one
        // item per type.
        advancement.clear();
        for (ItemAdvancement.IconType type : ItemAdvancement.IconType.values()) {
            advancement.put(type, register(event, new ItemAdvancement(type)));
        }
    }

    /**
     * Takes the id from the item's own simple name; items whose id must match something else use
     * the overload below.
     */
    private static <T extends Item & INameable> T register(RegisterEvent event, T item) {
        return register(event, item.getSimpleName(), item);
    }

    /**
     * The supplier hands back the object already built, so the returned value is the registered
     * instance.
     */
    private static <T extends Item> T register(RegisterEvent event, String name, T item) {
        event.register(ForgeRegistries.Keys.ITEMS, new ResourceLocation("tombstone", name), () -> item);
        ITEMS.add(item);
        return item;
    }

    static void onRegisterTab(RegisterEvent event) {
        // The icon and the contents are given as lambdas that run only when the game asks for
        // them, so receptacle_of_soul and ITEMS are read at that time rather than here.
        TAB = CreativeModeTab.builder()
                .m_257941_(Component.m_237115_("itemGroup.tombstone"))
                .m_257737_(() -> new ItemStack(receptacle_of_soul))
                .m_257501_((parameters, output) -> ITEMS.forEach(item -> {
                    // An item implementing ITab adds its own entries, which may be several
                    // variants or none; any other item adds its plain stack.
                    if (item instanceof ITab tab) {
                        tab.fillItemCategory(output);
                    } else {
                        output.m_246326_(item);
                    }
                }))
                .m_257652_();
        // Copied into a local so the supplier returns this exact tab.
        CreativeModeTab tab = TAB;
        event.register(Registries.f_279569_, new ResourceLocation("tombstone", "tombstone"), () -> tab);
    }
}
