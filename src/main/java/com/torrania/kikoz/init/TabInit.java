/*
 * Registers one creative mode tab under the torrania namespace and fills it with the mod's print
 * items and trapdoor blocks. CREATIVE_TABS collects the registration, and TRAPDOORITEMGROUP holds
 * the handle to the built tab. The contents lambda reads static RegistryObjects from BlockInit and
 * ItemInit, so those registers must be attached and populated before the tab's contents are
 * requested. Entries go to output in source order: prints first, then trapdoors grouped by wood,
 * then the bark, ranch, plain bamboo, metal, barrel and whispering sets.
 */
package com.torrania.kikoz.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the creative tab registration for the "torrania" namespace. Nothing here exists until
 * CREATIVE_TABS is attached to the mod event bus, and calling get() on TRAPDOORITEMGROUP before
 * then throws.
 */
public class TabInit {
    /**
     * TRAPDOORITEMGROUP's register call runs in the static initializer and reads this field. Java
     * assigns static fields in textual order, so this declaration must stay above
     * TRAPDOORITEMGROUP. If it were moved below, the call would dereference a null register while
     * the class initializes. The same shared instance is what must be attached to the mod event
     * bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "torrania");
    /**
     * The tab's full id is torrania:torrania. The builder sits inside a supplier, and the
     * icon and contents are lambdas too. This means every BlockInit and ItemInit get() runs only
     * after those objects are registered. Calling get() eagerly while this class loads would
     * throw, because the RegistryObjects are not bound yet. The icon stack comes from
     * OAK_RANCH_TRAPDOOR, which is also listed among the ranch trapdoors below.
     */
    public static final RegistryObject<CreativeModeTab> TRAPDOORITEMGROUP = CREATIVE_TABS.register("torrania", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.torrania"))
            .m_257737_(() -> new ItemStack(BlockInit.OAK_RANCH_TRAPDOOR.get()))
            .m_257501_((itemDisplayParameters , output) -> {
                // Eleven print items open the list, and their names match trapdoor styles used
                // below: classic, cottage, paper, beach, tropical, four panel, barred, mystic,
                // swamp, bamboo and blossom. The twelfth print, PRINT_WHISPERING, is added much
                // further down, just before the whispering trapdoors. The same output call takes
                // both ItemInit items and BlockInit blocks. Each call's place in this lambda is
                // its place in the sequence handed to output.
                output.m_246326_(ItemInit.PRINT_CLASSIC.get());
                output.m_246326_(ItemInit.PRINT_COTTAGE.get());
                output.m_246326_(ItemInit.PRINT_PAPER.get());
                output.m_246326_(ItemInit.PRINT_BEACH.get());
                output.m_246326_(ItemInit.PRINT_TROPICAL.get());
                output.m_246326_(ItemInit.PRINT_FOUR_PANEL.get());
                output.m_246326_(ItemInit.PRINT_BARRED.get());
                output.m_246326_(ItemInit.PRINT_MYSTIC.get());
                output.m_246326_(ItemInit.PRINT_SWAMP.get());
                output.m_246326_(ItemInit.PRINT_BAMBOO.get());
                output.m_246326_(ItemInit.PRINT_BLOSSOM.get());
                // The wood groups start here: oak, spruce, birch, jungle, acacia, dark oak,
                // crimson, warped and mangrove in a row, with bamboo and cherry after the bark
                // set. Each group lists twelve of the thirteen style names, and the style left out
                // differs from wood to wood. Oak's twelve run from BARN to BLOSSOM with no CLASSIC
                // entry. When adding a style or a wood, check each group rather than copying one.
                output.m_246326_(BlockInit.OAK_BARN_TRAPDOOR.get());
                output.m_246326_(BlockInit.OAK_BARRED_TRAPDOOR.get());
                output.m_246326_(BlockInit.OAK_BEACH_TRAPDOOR.get());
                output.m_246326_(BlockInit.OAK_COTTAGE_TRAPDOOR.get());
                output.m_246326_(BlockInit.OAK_FOUR_PANEL_TRAPDOOR.get());
                output.m_246326_(BlockInit.OAK_GLASS_TRAPDOOR.get());
                output.m_246326_(BlockInit.OAK_MYSTIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.OAK_PAPER_TRAPDOOR.get());
                output.m_246326_(BlockInit.OAK_TROPICAL_TRAPDOOR.get());
                output.m_246326_(BlockInit.OAK_SWAMP_TRAPDOOR.get());
                output.m_246326_(BlockInit.OAK_BAMBOO_TRAPDOOR.get());
                output.m_246326_(BlockInit.OAK_BLOSSOM_TRAPDOOR.get());
                // Spruce group, twelve entries. It has the CLASSIC entry that oak lacks and has no
                // COTTAGE entry.
                output.m_246326_(BlockInit.SPRUCE_BARN_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_BARRED_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_BEACH_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_CLASSIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_FOUR_PANEL_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_GLASS_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_MYSTIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_PAPER_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_TROPICAL_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_SWAMP_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_BAMBOO_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_BLOSSOM_TRAPDOOR.get());
                // Birch group, twelve entries. It has no PAPER entry.
                output.m_246326_(BlockInit.BIRCH_BARN_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_BARRED_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_BEACH_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_CLASSIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_COTTAGE_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_FOUR_PANEL_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_GLASS_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_MYSTIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_TROPICAL_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_SWAMP_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_BAMBOO_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_BLOSSOM_TRAPDOOR.get());
                // Jungle group, twelve entries. It has no BEACH entry, so it goes straight from
                // BARRED to CLASSIC.
                output.m_246326_(BlockInit.JUNGLE_BARN_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_BARRED_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_CLASSIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_COTTAGE_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_FOUR_PANEL_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_GLASS_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_MYSTIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_PAPER_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_TROPICAL_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_SWAMP_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_BAMBOO_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_BLOSSOM_TRAPDOOR.get());
                // Acacia group, twelve entries. It has no TROPICAL entry, so PAPER is followed
                // directly by SWAMP.
                output.m_246326_(BlockInit.ACACIA_BARN_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_BARRED_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_BEACH_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_CLASSIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_COTTAGE_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_FOUR_PANEL_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_GLASS_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_MYSTIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_PAPER_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_SWAMP_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_BAMBOO_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_BLOSSOM_TRAPDOOR.get());
                // Dark oak group, twelve entries. It has no FOUR_PANEL entry, so COTTAGE is
                // followed by GLASS.
                output.m_246326_(BlockInit.DARK_OAK_BARN_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_BARRED_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_BEACH_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_CLASSIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_COTTAGE_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_GLASS_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_MYSTIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_PAPER_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_TROPICAL_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_SWAMP_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_BAMBOO_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_BLOSSOM_TRAPDOOR.get());
                // Crimson group, twelve entries. It has no BARRED entry, so BARN is followed by
                // BEACH.
                output.m_246326_(BlockInit.CRIMSON_BARN_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_BEACH_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_CLASSIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_COTTAGE_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_FOUR_PANEL_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_GLASS_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_MYSTIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_PAPER_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_TROPICAL_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_SWAMP_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_BAMBOO_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_BLOSSOM_TRAPDOOR.get());
                // Warped group, twelve entries. It has no MYSTIC entry, so GLASS is followed by
                // PAPER.
                output.m_246326_(BlockInit.WARPED_BARN_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_BARRED_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_BEACH_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_CLASSIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_COTTAGE_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_FOUR_PANEL_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_GLASS_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_PAPER_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_TROPICAL_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_SWAMP_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_BAMBOO_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_BLOSSOM_TRAPDOOR.get());
                // Mangrove group, twelve entries, with no SWAMP entry. Here TROPICAL is listed
                // before MYSTIC, unlike the earlier groups, so the style order within a group is
                // not fixed.
                output.m_246326_(BlockInit.MANGROVE_BARN_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_BARRED_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_BEACH_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_CLASSIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_COTTAGE_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_FOUR_PANEL_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_GLASS_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_PAPER_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_TROPICAL_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_MYSTIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_BAMBOO_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_BLOSSOM_TRAPDOOR.get());
                // Bark set: ten entries, one per wood, from oak through mangrove and then cherry.
                // Bamboo's bark trapdoor is not here; it is added near the end, right after
                // PRINT_WHISPERING.
                output.m_246326_(BlockInit.OAK_BARK_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_BARK_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_BARK_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_BARK_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_BARK_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_BARK_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_BARK_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_BARK_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_BARK_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_BARK_TRAPDOOR.get());
                // Bamboo group, twelve styled entries, with no BAMBOO-styled entry. The unstyled
                // BAMBOO_TRAPDOOR field further down is a separate object.
                output.m_246326_(BlockInit.BAMBOO_BARN_TRAPDOOR.get());
                output.m_246326_(BlockInit.BAMBOO_BARRED_TRAPDOOR.get());
                output.m_246326_(BlockInit.BAMBOO_BEACH_TRAPDOOR.get());
                output.m_246326_(BlockInit.BAMBOO_CLASSIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.BAMBOO_COTTAGE_TRAPDOOR.get());
                output.m_246326_(BlockInit.BAMBOO_FOUR_PANEL_TRAPDOOR.get());
                output.m_246326_(BlockInit.BAMBOO_GLASS_TRAPDOOR.get());
                output.m_246326_(BlockInit.BAMBOO_MYSTIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.BAMBOO_PAPER_TRAPDOOR.get());
                output.m_246326_(BlockInit.BAMBOO_TROPICAL_TRAPDOOR.get());
                output.m_246326_(BlockInit.BAMBOO_SWAMP_TRAPDOOR.get());
                output.m_246326_(BlockInit.BAMBOO_BLOSSOM_TRAPDOOR.get());
                // Cherry group, twelve entries, with no BLOSSOM entry. MYSTIC comes after
                // TROPICAL, and BAMBOO comes before SWAMP, so its order matches neither mangrove
                // nor the earlier woods.
                output.m_246326_(BlockInit.CHERRY_BARN_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_BARRED_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_BEACH_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_CLASSIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_COTTAGE_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_FOUR_PANEL_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_GLASS_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_PAPER_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_TROPICAL_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_MYSTIC_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_BAMBOO_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_SWAMP_TRAPDOOR.get());
                // Ranch set: ten entries in the same wood order as the bark set, with no bamboo
                // entry. Since OAK_RANCH_TRAPDOOR is also the icon, renaming or removing that
                // field breaks both places at compile time.
                output.m_246326_(BlockInit.OAK_RANCH_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_RANCH_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_RANCH_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_RANCH_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_RANCH_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_RANCH_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_RANCH_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_RANCH_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_RANCH_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_RANCH_TRAPDOOR.get());
                // One unstyled bamboo trapdoor, then three metal variants. These four follow no
                // wood-by-style pattern, so they have no group to line up with.
                output.m_246326_(BlockInit.BAMBOO_TRAPDOOR.get());
                output.m_246326_(BlockInit.METAL_TRAPDOOR.get());
                output.m_246326_(BlockInit.METAL_WARNING_TRAPDOOR.get());
                output.m_246326_(BlockInit.METAL_FULL_TRAPDOOR.get());
                // Barrel set: eleven entries. It covers every wood used above, including bamboo,
                // in the bark-set order with bamboo last.
                output.m_246326_(BlockInit.OAK_BARREL_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_BARREL_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_BARREL_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_BARREL_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_BARREL_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_BARREL_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_BARREL_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_BARREL_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_BARREL_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_BARREL_TRAPDOOR.get());
                output.m_246326_(BlockInit.BAMBOO_BARREL_TRAPDOOR.get());
                // The last print item sits here, apart from the eleven at the top, so the
                // whispering print is placed just before its trapdoors.
                output.m_246326_(ItemInit.PRINT_WHISPERING.get());
                // Bamboo's bark trapdoor appears here, outside the bark set above. Moving the call
                // changes only its position in the output sequence.
                output.m_246326_(BlockInit.BAMBOO_BARK_TRAPDOOR.get());
                // Whispering set: eleven entries, in the same wood order as the barrel set, ending
                // with bamboo.
                output.m_246326_(BlockInit.OAK_WHISPERING_TRAPDOOR.get());
                output.m_246326_(BlockInit.SPRUCE_WHISPERING_TRAPDOOR.get());
                output.m_246326_(BlockInit.BIRCH_WHISPERING_TRAPDOOR.get());
                output.m_246326_(BlockInit.JUNGLE_WHISPERING_TRAPDOOR.get());
                output.m_246326_(BlockInit.ACACIA_WHISPERING_TRAPDOOR.get());
                output.m_246326_(BlockInit.DARK_OAK_WHISPERING_TRAPDOOR.get());
                output.m_246326_(BlockInit.CRIMSON_WHISPERING_TRAPDOOR.get());
                output.m_246326_(BlockInit.WARPED_WHISPERING_TRAPDOOR.get());
                output.m_246326_(BlockInit.MANGROVE_WHISPERING_TRAPDOOR.get());
                output.m_246326_(BlockInit.CHERRY_WHISPERING_TRAPDOOR.get());
                // Final call, the 191st in the lambda. Together the calls pass 12 print items and
                // 179 trapdoor blocks. A call appended after this one comes last in the output
                // sequence.
                output.m_246326_(BlockInit.BAMBOO_WHISPERING_TRAPDOOR.get());
            }).m_257652_());

}
