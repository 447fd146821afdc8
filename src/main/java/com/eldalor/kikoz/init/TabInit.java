/*
 * Registers one creative-inventory tab under the "eldalor" namespace and fills it with the mod's
 * print items and door entries. CREATIVE_TABS holds the deferred registration, and DOORITEMGROUP
 * is the handle to the single tab registered through it. The tab is not built here: the builder
 * chain runs inside a supplier that the DeferredRegister calls once it is registered on an event
 * bus. That chain sets a title from the key "itemGroup.eldalor", an icon supplier, and a callback
 * that appends every entry in a fixed order, then builds the tab. Every entry is read through a
 * RegistryObject inside those lambdas, so the ItemInit and BlockInit entries must already be
 * registered when the tab's contents are generated.
 */
package com.eldalor.kikoz.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * TabInit has only static fields, which Java initializes in the order they are written.
 * CREATIVE_TABS must stay above DOORITEMGROUP, because the second initializer calls register on
 * the first. If the order were swapped, that call would find CREATIVE_TABS still unset and class
 * initialization would fail.
 */
public class TabInit {
	/**
	 * Every entry registered through this register gets the "eldalor" namespace. The tab below
	 * therefore ends up with the id "eldalor:mcwbridges", and renaming either part changes that
	 * id.
	 */
	public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
	DeferredRegister.create(Registries.f_279569_, "eldalor");

	/**
	 * The game identifies the tab by the path "mcwbridges", while Java code reaches it through
	 * this field, so renaming one doesn't change the other. The lambda passed to register runs
	 * only when the register fires, which is why the builder and every .get() inside it are
	 * deferred. The icon supplier reads OAK_MODERN_DOOR only when an icon stack is needed, and it
	 * makes a new ItemStack on each call.
	 */
	public static final RegistryObject<CreativeModeTab> DOORITEMGROUP = CREATIVE_TABS.register("mcwbridges",
	() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.eldalor")).m_257737_(() -> new ItemStack(BlockInit.OAK_MODERN_DOOR.get()))
	.m_257501_((enabledFeatures, entries) -> {

		// The callback adds entries in call order, and that order is exactly the order the tab
		// shows them in. The twelve PRINT_ items from ItemInit come first, before any door;
		// everything after them is taken from BlockInit.
		entries.m_246326_(ItemInit.PRINT_OAK.get());
		entries.m_246326_(ItemInit.PRINT_SPRUCE.get());
		entries.m_246326_(ItemInit.PRINT_BIRCH.get());
		entries.m_246326_(ItemInit.PRINT_JUNGLE.get());
		entries.m_246326_(ItemInit.PRINT_ACACIA.get());
		entries.m_246326_(ItemInit.PRINT_DARK_OAK.get());
		entries.m_246326_(ItemInit.PRINT_MYSTIC.get());
		entries.m_246326_(ItemInit.PRINT_NETHER.get());
		entries.m_246326_(ItemInit.PRINT_SWAMP.get());
		entries.m_246326_(ItemInit.PRINT_BAMBOO.get());
		entries.m_246326_(ItemInit.PRINT_WAFFLE.get());
		entries.m_246326_(ItemInit.PRINT_WHISPERING.get());

		//Japanese
		entries.m_246326_(BlockInit.OAK_JAPANESE_DOOR.get());
		// The Japanese run has ten entries. This group and most of those below list woods in one
		// sequence: oak, spruce, birch, jungle, acacia, dark oak, crimson, warped, mangrove,
		// bamboo. A new wood added at the same position in each group keeps the ordering
		// consistent across styles.
		entries.m_246326_(BlockInit.SPRUCE_JAPANESE_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_JAPANESE_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_JAPANESE_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_JAPANESE_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_JAPANESE_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_JAPANESE_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_JAPANESE_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_JAPANESE_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_JAPANESE_DOOR.get());

		// The JAPANESE2 variants form their own run of ten, placed straight after the first
		// Japanese run and in the same wood order.
		entries.m_246326_(BlockInit.OAK_JAPANESE2_DOOR.get());
		entries.m_246326_(BlockInit.SPRUCE_JAPANESE2_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_JAPANESE2_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_JAPANESE2_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_JAPANESE2_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_JAPANESE2_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_JAPANESE2_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_JAPANESE2_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_JAPANESE2_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_JAPANESE2_DOOR.get());

		//Barn
		entries.m_246326_(BlockInit.OAK_BARN_DOOR.get());
		entries.m_246326_(BlockInit.SPRUCE_BARN_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_BARN_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_BARN_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_BARN_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_BARN_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_BARN_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_BARN_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_BARN_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_BARN_DOOR.get());

		// The barn glass run sits directly after the plain barn run and repeats all ten woods.
		entries.m_246326_(BlockInit.OAK_BARN_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.SPRUCE_BARN_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_BARN_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_BARN_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_BARN_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_BARN_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_BARN_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_BARN_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_BARN_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_BARN_GLASS_DOOR.get());

		//Modern
		entries.m_246326_(BlockInit.OAK_MODERN_DOOR.get());
		entries.m_246326_(BlockInit.SPRUCE_MODERN_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_MODERN_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_MODERN_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_MODERN_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_MODERN_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_MODERN_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_MODERN_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_MODERN_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_MODERN_DOOR.get());

		//Cottage
		entries.m_246326_(BlockInit.OAK_COTTAGE_DOOR.get());
		// The cottage run has nine entries: birch follows oak, and no spruce cottage door is added
		// here, so none appears in this tab.
		entries.m_246326_(BlockInit.BIRCH_COTTAGE_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_COTTAGE_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_COTTAGE_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_COTTAGE_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_COTTAGE_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_COTTAGE_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_COTTAGE_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_COTTAGE_DOOR.get());

		//Classic
		entries.m_246326_(BlockInit.SPRUCE_CLASSIC_DOOR.get());
		// The classic run starts at spruce; there is no oak entry in this group.
		entries.m_246326_(BlockInit.BIRCH_CLASSIC_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_CLASSIC_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_CLASSIC_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_CLASSIC_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_CLASSIC_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_CLASSIC_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_CLASSIC_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_CLASSIC_DOOR.get());

		//Beach
		entries.m_246326_(BlockInit.OAK_BEACH_DOOR.get());
		// The beach run goes from birch straight to acacia, leaving nine entries with no jungle
		// one.
		entries.m_246326_(BlockInit.SPRUCE_BEACH_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_BEACH_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_BEACH_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_BEACH_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_BEACH_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_BEACH_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_BEACH_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_BEACH_DOOR.get());

		//Paper
		entries.m_246326_(BlockInit.OAK_PAPER_DOOR.get());
		// The paper run goes from spruce to jungle, with no birch entry.
		entries.m_246326_(BlockInit.SPRUCE_PAPER_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_PAPER_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_PAPER_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_PAPER_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_PAPER_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_PAPER_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_PAPER_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_PAPER_DOOR.get());

		//Four Panel
		entries.m_246326_(BlockInit.OAK_FOUR_PANEL_DOOR.get());
		// The four panel run goes from acacia to crimson, with no dark oak entry.
		entries.m_246326_(BlockInit.SPRUCE_FOUR_PANEL_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_FOUR_PANEL_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_FOUR_PANEL_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_FOUR_PANEL_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_FOUR_PANEL_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_FOUR_PANEL_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_FOUR_PANEL_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_FOUR_PANEL_DOOR.get());

		//Tropical
		entries.m_246326_(BlockInit.OAK_TROPICAL_DOOR.get());
		// The tropical run goes from jungle to dark oak, with no acacia entry.
		entries.m_246326_(BlockInit.SPRUCE_TROPICAL_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_TROPICAL_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_TROPICAL_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_TROPICAL_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_TROPICAL_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_TROPICAL_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_TROPICAL_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_TROPICAL_DOOR.get());

		//Metal
		entries.m_246326_(BlockInit.METAL_DOOR.get());
		// These five metal doors, the single jail door below and the glass doors after it carry no
		// comment header, so they read as continuing the metal section. The glass doors return to
		// the full ten-wood sequence.
		entries.m_246326_(BlockInit.METAL_WARNING_DOOR.get());
		entries.m_246326_(BlockInit.METAL_HOSPITAL_DOOR.get());
		entries.m_246326_(BlockInit.METAL_REINFORCED_DOOR.get());
		entries.m_246326_(BlockInit.METAL_WINDOWED_DOOR.get());

		// The jail door is a single entry with no wood variants.
		entries.m_246326_(BlockInit.JAIL_DOOR.get());

		entries.m_246326_(BlockInit.OAK_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.SPRUCE_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_GLASS_DOOR.get());

		//Stable
		entries.m_246326_(BlockInit.OAK_STABLE_DOOR.get());
		entries.m_246326_(BlockInit.SPRUCE_STABLE_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_STABLE_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_STABLE_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_STABLE_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_STABLE_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_STABLE_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_STABLE_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_STABLE_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_STABLE_DOOR.get());

		// Stable head doors follow the plain stable run with the same ten woods, so the two
		// related styles stay next to each other.
		entries.m_246326_(BlockInit.OAK_STABLE_HEAD_DOOR.get());
		entries.m_246326_(BlockInit.SPRUCE_STABLE_HEAD_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_STABLE_HEAD_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_STABLE_HEAD_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_STABLE_HEAD_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_STABLE_HEAD_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_STABLE_HEAD_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_STABLE_HEAD_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_STABLE_HEAD_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_STABLE_HEAD_DOOR.get());

		//Western
		entries.m_246326_(BlockInit.OAK_WESTERN_DOOR.get());
		// The western run lists all ten woods in the usual sequence.
		entries.m_246326_(BlockInit.SPRUCE_WESTERN_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_WESTERN_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_WESTERN_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_WESTERN_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_WESTERN_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_WESTERN_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_WESTERN_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_WESTERN_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_WESTERN_DOOR.get());

		//Mystic
		entries.m_246326_(BlockInit.OAK_MYSTIC_DOOR.get());
		// The mystic run has nine entries, going from crimson straight to mangrove with no warped
		// entry.
		entries.m_246326_(BlockInit.SPRUCE_MYSTIC_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_MYSTIC_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_MYSTIC_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_MYSTIC_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_MYSTIC_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_MYSTIC_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_MYSTIC_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_MYSTIC_DOOR.get());

		//Nether
		entries.m_246326_(BlockInit.OAK_NETHER_DOOR.get());
		// The nether run goes from dark oak to warped, with no crimson entry.
		entries.m_246326_(BlockInit.SPRUCE_NETHER_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_NETHER_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_NETHER_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_NETHER_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_NETHER_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_NETHER_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_NETHER_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_NETHER_DOOR.get());

		//Swamp
		entries.m_246326_(BlockInit.OAK_SWAMP_DOOR.get());
		// The swamp run ends warped then bamboo, with no mangrove entry.
		entries.m_246326_(BlockInit.SPRUCE_SWAMP_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_SWAMP_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_SWAMP_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_SWAMP_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_SWAMP_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_SWAMP_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_SWAMP_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_SWAMP_DOOR.get());

		//Bamboo
		entries.m_246326_(BlockInit.OAK_BAMBOO_DOOR.get());
		// The bamboo-style run stops at mangrove, so the sequence has no bamboo-wood entry here.
		entries.m_246326_(BlockInit.SPRUCE_BAMBOO_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_BAMBOO_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_BAMBOO_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_BAMBOO_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_BAMBOO_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_BAMBOO_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_BAMBOO_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_BAMBOO_DOOR.get());

		//Bark Glass
		entries.m_246326_(BlockInit.OAK_BARK_GLASS_DOOR.get());
		// This group contains ten entries. Crimson and warped use STEM_GLASS names while the other
		// woods use BARK_GLASS, but all ten belong to this bark glass group. Searching for
		// "BARK_GLASS" alone would miss two of them.
		entries.m_246326_(BlockInit.SPRUCE_BARK_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_BARK_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_BARK_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_BARK_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_BARK_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_STEM_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_STEM_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_BARK_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_BARK_GLASS_DOOR.get());

		//Garage
		entries.m_246326_(BlockInit.GARAGE_WHITE_DOOR.get());
		// The garage doors are listed by colour rather than by wood: white, silver, gray, black.
		entries.m_246326_(BlockInit.GARAGE_SILVER_DOOR.get());
		entries.m_246326_(BlockInit.GARAGE_GRAY_DOOR.get());
		entries.m_246326_(BlockInit.GARAGE_BLACK_DOOR.get());

		//Portcullis
		entries.m_246326_(BlockInit.WOODEN_PORTCULLIS.get());
		// Two portcullis entries, wooden then iron.
		entries.m_246326_(BlockInit.IRON_PORTCULLIS.get());

		// The store door and sliding glass door stand alone, with no section header and no
		// variants.
		entries.m_246326_(BlockInit.STORE_DOOR.get());
		entries.m_246326_(BlockInit.SLIDING_GLASS_DOOR.get());

		//Waffle
		entries.m_246326_(BlockInit.OAK_WAFFLE_DOOR.get());
		// The waffle run has all ten woods but ends with bamboo before mangrove, unlike the other
		// groups. Swapping those two lines changes only where they sit in the tab.
		entries.m_246326_(BlockInit.SPRUCE_WAFFLE_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_WAFFLE_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_WAFFLE_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_WAFFLE_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_WAFFLE_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_WAFFLE_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_WAFFLE_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_WAFFLE_DOOR.get());
		entries.m_246326_(BlockInit.MANGROVE_WAFFLE_DOOR.get());

		//Cherry (Different set)
		entries.m_246326_(BlockInit.CHERRY_JAPANESE_DOOR.get());
		// The cherry run has twenty entries, one for each style above, in the same order from
		// Japanese through bark glass. A cherry variant of an existing style goes into this run
		// rather than at the end of that style's own group. Waffle is not in this run, and the
		// cherry whispering door sits in the whispering group.
		entries.m_246326_(BlockInit.CHERRY_JAPANESE2_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_BARN_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_BARN_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_MODERN_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_COTTAGE_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_CLASSIC_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_BEACH_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_PAPER_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_FOUR_PANEL_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_TROPICAL_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_GLASS_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_STABLE_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_STABLE_HEAD_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_WESTERN_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_MYSTIC_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_NETHER_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_SWAMP_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_BAMBOO_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_BARK_GLASS_DOOR.get());

		//Whispering
		entries.m_246326_(BlockInit.OAK_WHISPERING_DOOR.get());
		// The whispering run has nine entries: bamboo follows warped, with no mangrove entry, and
		// cherry comes last, so it is the final entry added to the tab.
		entries.m_246326_(BlockInit.SPRUCE_WHISPERING_DOOR.get());
		entries.m_246326_(BlockInit.BIRCH_WHISPERING_DOOR.get());
		entries.m_246326_(BlockInit.JUNGLE_WHISPERING_DOOR.get());
		entries.m_246326_(BlockInit.ACACIA_WHISPERING_DOOR.get());
		entries.m_246326_(BlockInit.DARK_OAK_WHISPERING_DOOR.get());
		entries.m_246326_(BlockInit.CRIMSON_WHISPERING_DOOR.get());
		entries.m_246326_(BlockInit.WARPED_WHISPERING_DOOR.get());
		entries.m_246326_(BlockInit.BAMBOO_WHISPERING_DOOR.get());
		entries.m_246326_(BlockInit.CHERRY_WHISPERING_DOOR.get());

	}).m_257652_());


}
