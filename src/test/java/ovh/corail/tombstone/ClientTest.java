/*
 * Exercises client-side and cross-mod behaviour through Host, a simulated game whose run method
 * takes a console-style command and returns the lines it logged, while fields such as player,
 * level, clientLevel and loader expose its state. Another mod's presence is faked by putting its
 * id into ModList.get().mods, and TimeHelper.clock is fixed so date- and second-based choices
 * repeat. The clock, mod ids, config values, tags and the global Forge bus outlive a single test,
 * and every test that sets the clock, a mod id or a config value sets it back before it ends.
 */
package ovh.corail.tombstone;

import static org.junit.jupiter.api.Assertions.*;

import by.dragonsurvivalteam.dragonsurvival.common.capability.DragonStateHandler;
import com.blakebr0.mysticalagriculture.api.crop.*;
import com.mojang.serialization.Codec;
import host.Host;
import ichttt.mods.firstaid.api.damagesystem.AbstractPlayerDamageModel;
import ichttt.mods.firstaid.api.event.FirstAidLivingDamageEvent;
import java.io.File;
import java.time.*;
import java.util.*;
import lain.mods.cos.api.event.CosArmorDeathDrops;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.items.ItemStackHandler;
import net.irisshaders.iris.Iris;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import ovh.corail.tombstone.api.capability.ISpellCaster;
import ovh.corail.tombstone.capability.*;
import ovh.corail.tombstone.combine.*;
import ovh.corail.tombstone.compatibility.*;
import ovh.corail.tombstone.config.ConfigTombstone;
import ovh.corail.tombstone.helper.*;
import ovh.corail.tombstone.item.ItemAnkhOfPrayer;
import ovh.corail.tombstone.registry.*;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.*;

class ClientTest {
	/**
	 * Minimal armour material for the test armour; the "iron" it returns matches the iron_layer_1
	 * armour texture the render check expects.
	 */
	private static final ArmorMaterial IRON = new ArmorMaterial() {
		public int m_266425_(ArmorItem.Type type) { return 100; }
		public int m_6646_() { return 9; }
		public String m_6082_() { return "iron"; }
	};
	private static final ItemStack EMPTY = ItemStack.f_41583_;

	private static ItemStack armour(ArmorItem.Type type) {
		return new ItemStack(new ArmorItem(IRON, type, new Item.Properties()));
	}

	/**
	 * Relies on the spawn command appending the new entity at the end of host.level.entities.
	 */
	private static Entity spawn(Host host, String type) {
		host.run("spawn tombstone:" + type + " 3 64 3");
		return host.level.entities.get(host.level.entities.size() - 1);
	}

	/**
	 * Joins with newlines so one search can span consecutive lines, as the combination check
	 * expecting two trigger lines in a row does.
	 */
	private static boolean has(List<String> out, String text) {
		return String.join("\n", out).contains(text);
	}

	/**
	 * Null restores the system clock; any other value freezes TimeHelper.clock at that instant in
	 * UTC, for the seasonal renders and the three-second tag cycling.
	 */
	private static void clock(String time) {
		TimeHelper.clock = time == null ? Clock.systemDefaultZone() : Clock.fixed(Instant.parse(time), ZoneOffset.UTC);
	}

	/**
	 * Asserts the command logs exactly one line; the failed checks below use it to show that
	 * nothing more, such as a trigger or chat line, was logged.
	 */
	private static void quiet(Host host, String line) {
		assertEquals(1, host.run(line).size());
	}

	/**
	 * Posts on the global Forge bus and reports whether any listener there cancelled the event.
	 */
	private static boolean cancelled(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
		return event.isCanceled();
	}

	@Test
	void messagesAreSentAndHandledAndFailedChecksChangeNothing() {
		Host host = Host.start();
		Entity guardian = spawn(host, "grave_guardian");
		String cast = "send CMessageSpellCasting " + guardian.m_19879_() + " 0xff";
		host.run(cast);
		// the client's own copy of the guardian casts
		ISpellCaster caster = host.clientLevel.m_6815_(guardian.m_19879_()).getCapability(SpellCasterProvider.SPELLCASTER_CAPABILITY).orElseThrow();
		// Once the client copy is casting, resending logs just the delivered packet and stores its
		// colour; ticking then spawns entity_effect particles until casting stops.
		caster.setCasting(true);
		assertEquals(List.of("[packet] PLAY_TO_CLIENT CMessageSpellCasting[entityId=" + guardian.m_19879_() + ", color=255]"), host.run(cast));
		assertEquals(255, caster.getCastingColor());
		assertTrue(has(host.run("tick"), "[particle] minecraft:entity_effect"));
		caster.setCasting(false);
		assertFalse(has(host.run("tick"), "[particle]"));
		// the combination triggers, in survival too
		assertTrue(has(host.run("send SMessageCombination COLOR_SMOKE_BALL"), "[trigger] tombstone:combine_in_inventory by Dev\n[trigger] tombstone:color_smoke_ball by Dev"));
		// Sending grave_cross right after tombstone fires choose_grave_type, while resending it
		// unchanged, or switching to grave_simple with normal and true, logs a single line.
		String pref = "send SMessagePlayerPreference true true true false false grave_cross mossy false";
		host.run(pref.replace("grave_cross", "tombstone"));
		assertTrue(has(host.run(pref), "[trigger] tombstone:choose_grave_type by Dev"));
		quiet(host, pref);
		quiet(host, pref.replace("cross mossy false", "simple normal true"));
		// the ankh on a decorative grave: the grave's use runs, for the scroll in the offhand
		host.run("give tombstone:decorative_grave_simple");
		host.run("use at 0 64 2");
		host.player.m_150109_().f_35976_.set(0, new ItemStack(ModItems.magic_scroll));
		// Each reset message below fails one check in turn: no ankh held yet, the first position
		// moved from z 2.5 to z 9, and the block position moved to 0 64 3; only the last, matching
		// message reaches the grave and answers in chat.
		String reset = "send SMessageResetPerk 0.5 65 2.5 up 0 64 2 false";
		quiet(host, reset);
		host.run("give tombstone:ankh_of_prayer");
		quiet(host, reset.replace("65 2.5", "65 9"));
		quiet(host, reset.replace("2 false", "3 false"));
		assertEquals("[chat] tombstone.message.enchant_item_already_enchanted", host.run(reset).get(0));
	}

	@Test
	void graveGuardianRendersSeasonalItemsTintedArmourAndCape() {
		Host host = Host.start();
		Entity guardian = spawn(host, "grave_guardian");
		guardian.m_8061_(EquipmentSlot.CHEST, armour(ArmorItem.Type.CHESTPLATE));
		String render = "render " + guardian.m_19879_();
		// The first pass renders on a June date and the second on a December date; both drop the
		// zero offset and the light value so the two outputs can be compared line by line.
		String[] seen = new String[2];
		for (int i = 0; i < 2; i++) {
			clock(i == 0 ? "2026-06-10T12:00:00Z" : "2026-12-20T12:00:00Z");
			seen[i] = String.join("\n", host.run(render)).replace(" at 0.00 0.00 0.00 colour", "").replace(" light 15728880", "");
		}
		clock(null);
		assertEquals("""
				entity_cutout_no_cull[minecraft:textures/entity/skeleton/stray.png] 1.00 1.00 1.00 x7
				item_third_person_right_hand[minecraft:iron_sword] 1.00 1.00 1.00
				item_third_person_left_hand[tombstone:advancement_soul_lantern] 1.00 1.00 1.00
				armor_cutout_no_cull[minecraft:textures/models/armor/iron_layer_1.png] 0.00 1.00 1.00 x3
				armor_cutout_no_cull[minecraft:textures/atlas/armor_trims.png] 1.00 1.00 1.00 x3
				entity_cutout_no_cull[minecraft:textures/entity/skeleton/stray_overlay.png] 1.00 1.00 1.00 x7
				entity_solid[tombstone:textures/block/cape.png] at 0.00 0.00 0.13 colour 0.00 0.41 0.45""", seen[0]);
		// The December render differs in exactly these places: gift items in both hands, armour
		// tinted 1 0 0 instead of 0 1 1, an added christmas_hat lowered by 0.25, and a cape
		// coloured 0.90 0 0.
		assertEquals(seen[0].replace("minecraft:iron_sword", "tombstone:villager_gift").replace("advancement_soul_lantern", "christmas_gift").replace("0.00 1.00 1.00", "1.00 0.00 0.00")
				.replace("x3\nentity", "x3\nitem_head[tombstone:christmas_hat] at 0.00 -0.25 0.00 colour 1.00 1.00 1.00\nentity").replace("0.00 0.41 0.45", "0.90 0.00 0.00"), seen[1]);
		// No cape is drawn after m_6842_(true), nor once an elytra takes the chest slot from the
		// armour.
		guardian.m_6842_(true);
		assertFalse(has(host.run(render), "cape"));
		guardian.m_6842_(false);
		guardian.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42741_));
		assertFalse(has(host.run(render), "cape"));
	}

	@Test
	void combineTooltipsDrawThroughTheirClientClassesOnlyWhenShown() {
		Host.start();
		// Elytra and carved pumpkin, as the drawn output names them, join the dyes tag, giving the
		// dyeable and engravable tooltips a two-entry tag to cycle through.
		BuiltInRegistries.f_257033_.tag(Tags.Items.DYES).addAll(List.of(Items.f_42741_, Items.f_42055_));
		ItemStack elytra = new ItemStack(Items.f_42741_);
		CombineCraft craft = new CombineCraft(elytra, new ItemStack(Items.f_42146_));
		List<String> drawn = new ArrayList<>();
		// Draws every tooltip at 0, 3 and 6 seconds, four per pass, so drawn holds indexes 0-3,
		// 4-7 and 8-11; at 6 seconds the combine tooltip option is off.
		for (String time : List.of("0", "3", "6")) {
			clock("1970-01-01T00:00:0" + time + "Z");
			ConfigTombstone.client.showTooltipCombine.set(!time.equals("6"));
			for (TooltipComponent data : List.of(new TooltipCombineCraft(elytra, craft, craft, craft, craft, craft, craft), new TooltipCombineUpgrade(craft, new CombineUpgrade(elytra, true)),
					new TooltipDyeable(elytra, (stack, dye) -> stack), new TooltipEngravable(Tags.Items.DYES))) {
				ClientTooltipComponent tooltip = ClientTooltipComponent.m_169948_(data);
				GuiGraphics graphics = new GuiGraphics();
				Font font = new Font();
				tooltip.m_183452_(font, 0, 0, graphics);
				tooltip.m_142440_(font, 0, 0, null, null);
				// Each record is width x height, then the font's text calls, then the graphics
				// calls minus any containing ff, with "item 1 minecraft:" trimmed to bare names.
				drawn.add((tooltip.m_142069_(font) + "x" + tooltip.m_142103_() + font.drawn + graphics.drawn.stream().filter(l -> !l.contains("ff")).toList()).replace("item 1 minecraft:", ""));
			}
		}
		clock(null);
		ConfigTombstone.client.showTooltipCombine.set(true);
		assertTrue(drawn.get(0).matches("190x40\\[]\\[elytra at 1 2, anvil at 19 2, .* anvil at 19 21]"));
		String dyeable = "138x21[tombstone.message.dyeable at 42 6 ffbd55ff][elytra at 1 2, elytra at 19 2]", engravable = "138x21[tombstone.message.engravable at 42 6 ffffbd55][anvil at 1 2, elytra at 19 2]";
		assertEquals(List.of("40x21[][elytra at 2 2, elytra at 21 2, fill 20 1 38 19 a0404040]", dyeable, engravable), drawn.subList(1, 4));
		// a tag's entries in turn, 3 seconds each
		assertEquals(List.of(dyeable.replace("elytra at 1 2,", "carved_pumpkin at 1 2,"), engravable.replace("elytra", "carved_pumpkin")), drawn.subList(6, 8));
		// With the option off, all four tooltips measure 0x0 and draw nothing.
		assertEquals(Collections.nCopies(4, "0x0[][]"), drawn.subList(8, 12));
		// a tag that exists with no entries gives the empty stack
		TagKey<Item> none = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("tombstone", "none"));
		BuiltInRegistries.f_257033_.tag(none);
		assertTrue(new TooltipEngravable(none).getSecondStack().m_41619_());
	}

	@Test
	void helpersStoreFilesPickWeightedItemsAndFindRegistryEntries() {
		Host host = Host.start();
		File folder = StorageHelper.getSavedPlayerFolder(host.level.m_7654_());
		folder.mkdirs();
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("n", 7);
		// Each file type round-trips: an int through a codec to .json, text to .txt and a
		// CompoundTag to .snbt; a missing file loads as an empty string and a null file as an
		// empty CompoundTag.
		StorageHelper.save(Codec.INT, new File(folder, "a.json"), 42);
		StorageHelper.save(new File(folder, "a.txt"), "text");
		StorageHelper.save(new File(folder, "a.snbt"), tag);
		assertEquals(List.of(42, "text", tag, "", new CompoundTag()), List.of(StorageHelper.load(Codec.INT, new File(folder, "a.json")), StorageHelper.load(new File(folder, "a.txt")),
				StorageHelper.loadCompound(new File(folder, "a.snbt")), StorageHelper.load(new File(folder, "none")), StorageHelper.loadCompound(null)));
		assertTrue(StorageHelper.getTombstoneConfigFolder().toPath().endsWith("config/tombstone"));
		TagKey<Item> items = TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("tombstone", "test"));
		// A tag nothing was added to yields null rather than an empty stack.
		assertNull(new RandomWeightedItem(items).getRandomItem());
		// A path without namespace resolves under minecraft, so elytra finds the elytra item;
		// findRandom returns an entry matching the predicate, here an ItemAnkhOfPrayer.
		assertEquals(List.of(Items.f_42741_, new ResourceLocation("tombstone:cloud"), ModItems.ankh_of_prayer), List.of(RegistryHelper.getItem(new ResourceLocation("elytra")),
				RegistryHelper.getRegistryName(ModEntities.cloud), RegistryHelper.findRandom(ForgeRegistries.ITEMS, ItemAnkhOfPrayer.class::isInstance).orElseThrow()));
		// The holy and unholy sources carry tombstone.holy and tombstone.unholy, and the holy one
		// gives back the player passed in from m_7639_.
		assertEquals(List.of("tombstone.holy", "tombstone.unholy", host.player), List.of(ModDamages.sourceHoly(host.player).m_19385_(), ModDamages.sourceUnholy(host.player).m_19385_(), ModDamages.sourceHoly(host.player).m_7639_()));
	}

	@Test
	void otherModsHooksWorkWithTheirModPresentOrAbsent() throws Exception {
		Host host = Host.start();
		Player dev = host.player;
		// The existing instance was made while oculus was absent and reports false; a new one
		// built through the private constructor after adding the id reports false with no pack
		// name, true once Iris.currentPackName is set, and false again with weather2 also present.
		assertFalse(CompatibilityOculus.instance.isShaderEnabled());
		ModList.get().mods.put("oculus", null);
		var constructor = CompatibilityOculus.class.getDeclaredConstructor();
		constructor.setAccessible(true);
		CompatibilityOculus oculus = constructor.newInstance();
		List<Boolean> shaders = new ArrayList<>(List.of(oculus.isShaderEnabled()));
		Iris.currentPackName = "pack.zip";
		shaders.add(oculus.isShaderEnabled());
		ModList.get().mods.put("weather2", null);
		shaders.add(oculus.isShaderEnabled());
		ModList.get().mods.keySet().removeAll(List.of("oculus", "weather2"));
		assertEquals(List.of(false, true, false), shaders);
		// Registers a plain item as enigmaticlegacy:cursed_ring; it is denied only after curios
		// and enigmaticlegacy are present and the enqueue event is posted again.
		ItemStack ring = new ItemStack(Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("enigmaticlegacy:cursed_ring"), new Item(new Item.Properties())));
		assertFalse(CompatibilityEnigmatic.instance.isDenied(ring));
		host.loader.postModBus(new InterModEnqueueEvent());
		ModList.get().mods.put("curios", null);
		ModList.get().mods.put("enigmaticlegacy", null);
		host.loader.postModBus(new InterModEnqueueEvent());
		// distinct() drops repeated messages, leaving one bundle slot type of size 2 and one
		// magic_book slot type of size 1.
		assertEquals("[SlotTypeMessage[identifier=bundle, icon=tombstone:slot/bundle_slot, size=2], SlotTypeMessage[identifier=magic_book, icon=tombstone:slot/magic_book_slot, size=1]]",
				InterModComms.getMessages("curios").stream().map(m -> m.messageSupplier().get()).distinct().toList().toString());
		assertTrue(CompatibilityEnigmatic.instance.isDenied(ring));
		ModList.get().mods.keySet().removeAll(List.of("curios", "enigmaticlegacy"));
		// getMaxLevel gives back exactly what soulbound's m_6586_ returns.
		assertEquals(ModEnchantments.soulbound.m_6586_(), CompatibilityApotheosis.instance.getMaxLevel(ModEnchantments.soulbound));
		// After handle(), cosmetic armour death drops are cancelled while keepCosmeticArmor is
		// true and let through when it is false.
		CompatibilityCosmeticArmor.instance.handle();
		assertTrue(cancelled(new CosArmorDeathDrops()));
		ConfigTombstone.compatibility.keepCosmeticArmor.set(false);
		assertFalse(cancelled(new CosArmorDeathDrops()));
		ConfigTombstone.compatibility.keepCosmeticArmor.set(true);
		// a lethal hit is cancelled when a prayer's protection saves the player
		CompatibilityFirstAid.instance.handle();
		// The two damage models differ only in isDead; with no protection nothing is cancelled,
		// and after the protected-entity capability is applied only the event whose third argument
		// is the alive model is cancelled.
		AbstractPlayerDamageModel alive = new AbstractPlayerDamageModel() { public boolean isDead(Player p) { return false; } };
		AbstractPlayerDamageModel dead = new AbstractPlayerDamageModel() { public boolean isDead(Player p) { return true; } };
		var source = dev.m_269291_().m_269264_();
		assertFalse(cancelled(new FirstAidLivingDamageEvent(dev, dead, alive, source)));
		dev.getCapability(ProtectedEntityProvider.PROTECTED_ENTITY_CAPABILITY).ifPresent(p -> p.apply(dev, true));
		assertFalse(cancelled(new FirstAidLivingDamageEvent(dev, dead, dead, source)));
		assertTrue(cancelled(new FirstAidLivingDamageEvent(dev, dead, alive, source)));
		// Tier 1 gives COMMON and tier 6 EPIC; tier 0 gets neither and the UNCOMMON passed in
		// comes back.
		for (int tier : new int[] {1, 6, 0}) {
			class Crop extends Item implements ICropProvider { Crop() { super(new Item.Properties()); } public ICrop getCrop() { return () -> () -> tier; } }
			assertEquals(tier == 1 ? Rarity.COMMON : tier == 6 ? Rarity.EPIC : Rarity.UNCOMMON, CompatibilityMysticalAgriculture.instance.getRarity(new Crop(), Rarity.UNCOMMON));
		}
	}

	@Test
	void recoveredItemsAreEquippedByThePlayersPreferences() {
		Host host = Host.start();
		ItemStack elytra = new ItemStack(Items.f_42741_), chest = armour(ArmorItem.Type.CHESTPLATE), hoe = new ItemStack(Items.f_42431_), helmet = armour(ArmorItem.Type.HELMET),
				shield = new ItemStack(new Item(new Item.Properties()) { public EquipmentSlot getEquipmentSlot(ItemStack s) { return EquipmentSlot.OFFHAND; } public boolean canPerformAction(ItemStack s, ToolAction a) { return a == ToolActions.SHIELD_BLOCK; } });
		NonNullList<ItemStack> stacks = NonNullList.m_122779_();
		stacks.addAll(List.of(elytra, chest, new ItemStack(Items.f_42393_), hoe, helmet, shield));
		// autoequip empties the handler slots it equips from, so stacks reads EMPTY where the
		// chestplate, hoe and helmet were taken; the hoe, also the third argument, ends in the
		// slot m_21206_ reads.
		InventoryHelper.autoequip(host.player, new ItemStackHandler(stacks), Items.f_42431_);
		assertEquals(List.of(elytra, EMPTY, stacks.get(2), EMPTY, EMPTY, shield), stacks);
		assertEquals(List.of(chest, hoe, helmet).toString(), List.of(host.player.m_6844_(EquipmentSlot.CHEST), host.player.m_21206_(), host.player.m_6844_(EquipmentSlot.HEAD)).toString());
		// elytra and shield preferred: the hoe and the chestplate go back to the inventory
		host.run("send SMessagePlayerPreference true true true true true grave_simple normal true");
		// Run again on the same, partly emptied list: the elytra replaces the chestplate, the
		// shield takes the hoe's place, and the displaced hoe then chestplate fill the first two
		// f_35974_ slots.
		InventoryHelper.autoequip(host.player, new ItemStackHandler(stacks), Items.f_42431_);
		assertEquals(List.of(elytra, List.of(hoe, chest), shield).toString(), List.of(host.player.m_6844_(EquipmentSlot.CHEST), host.player.m_150109_().f_35974_.subList(0, 2), host.player.m_21206_()).toString());
		host.run("send SMessagePlayerPreference true true true false false grave_simple normal true");
	}

	@Test
	void curioAndClawSlotsComeFirst() {
		Host host = Host.start();
		// A one-slot handler that accepts any item and serves as its own curio stacks.
		class Slot extends ItemStackHandler implements ICurioStacksHandler, IDynamicStackHandler {
			Slot() { super(NonNullList.m_122780_(1, EMPTY)); }
			public IDynamicStackHandler getStacks() { return this; }
			public boolean isItemValid(int i, ItemStack s) { return true; }
		}
		Slot back = new Slot(), magic = new Slot();
		DragonStateHandler dragon = new DragonStateHandler();
		dragon.dragon = true;
		ICuriosItemHandler curios = () -> Map.of("back", back, "magic_book", magic);
		// Gives each player a provider while curios counts as loaded: the curios capability yields
		// the back and magic_book slots, and the dragon state capability yields the dragon
		// handler.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, AttachCapabilitiesEvent.class, e -> {
			if (e.getObject() instanceof Player && ModList.get().isLoaded("curios")) e.addCapability(new ResourceLocation("test:mods"), new ICapabilityProvider() {
				public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
					return cap == CompatibilityCurio.INVENTORY ? LazyOptional.of(() -> curios).cast() : CompatibilityDragonSurvival.DRAGON_STATE.orEmpty(cap, LazyOptional.of(() -> dragon));
				}
			});
		});
		Item pickaxe = new Item(new Item.Properties()) { public boolean canPerformAction(ItemStack s, ToolAction a) { return a == ToolActions.PICKAXE_DIG; } }, air = Items.f_41852_, elytra = Items.f_42741_, book = Items.f_42690_;
		// Elytra goes into curios:back and the book into curios:magic_book, so each has a curio
		// slot to land in.
		for (Item item : List.of(elytra, book)) BuiltInRegistries.f_257033_.tag(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("curios", item == book ? "magic_book" : "back"))).add(item);
		List.of("curios", "dragonsurvival").forEach(mod -> ModList.get().mods.put(mod, null));
		host.run("relog");
		NonNullList<ItemStack> stacks = NonNullList.m_122779_();
		for (Item item : List.of(elytra, book, pickaxe)) stacks.add(new ItemStack(item));
		InventoryHelper.autoequip(host.player, new ItemStackHandler(stacks), air);
		// Appends where each item ended up: magic book slot, chest, back slot and claw slot 1; the
		// expected list puts the elytra in the back slot rather than the chest and the pickaxe
		// among the claws.
		stacks.addAll(List.of(CompatibilityCurio.instance.getStackInMagicBookSlot(host.player), host.player.m_6844_(EquipmentSlot.CHEST), back.getStackInSlot(0), dragon.getClawToolData().getClawsInventory().m_8020_(1)));
		// with the magic book preference off, books stay out of the curio slot
		magic.setStackInSlot(0, EMPTY);
		host.run("send SMessagePlayerPreference true true false false false grave_simple normal true");
		// The book is tagged as a magic book only for this call; with the magic book preference
		// off it stays in the handler and the curio slot stays empty.
		ItemStackHandler kept = new ItemStackHandler(NonNullList.m_122780_(1, new ItemStack(book)));
		BuiltInRegistries.f_257033_.tag(ModTags.Items.magic_books).add(book);
		InventoryHelper.autoequip(host.player, kept, air);
		BuiltInRegistries.f_257033_.tag(ModTags.Items.magic_books).remove(book);
		host.run("send SMessagePlayerPreference true true true false false grave_simple normal true");
		stacks.addAll(List.of(kept.getStackInSlot(0), magic.getStackInSlot(0)));
		ModList.get().mods.keySet().removeAll(List.of("curios", "dragonsurvival"));
		assertEquals(List.of(air, air, air, book, air, elytra, pickaxe, book, air), stacks.stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void curioSlotGivenByMessageHoldsAMagicBookTheGraveFinds() {
		Host host = Host.start();
		ModList.get().mods.put("curios", null);
		// With curios present the enqueue event supplies the magic_book slot type, which equip
		// then fills with the magic scroll.
		host.loader.postModBus(new InterModEnqueueEvent());
		host.run("relog");
		host.run("equip magic_book tombstone:magic_scroll");
		host.run("place tombstone:decorative_grave_simple 0 64 7");
		List<String> out = host.run("use at 0 64 7");
		ModList.get().mods.remove("curios");
		// The grave's use finds the scroll in that slot and answers in chat on the second output
		// line.
		assertEquals("[chat] tombstone.message.enchant_item_already_enchanted", out.get(1));
	}

	@Test
	void recipeViewerLaysOutCombineRecipes() {
		Host host = Host.start();
		// Registers test:combined, whose tooltip is a combine craft of elytra and anvil, so the
		// recipe viewer has a combine recipe to lay out.
		Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("test:combined"), new Item(new Item.Properties()) {
			public Optional<TooltipComponent> m_142422_(ItemStack stack) {
				return Optional.of(new TooltipCombineCraft(stack, new CombineCraft(new ItemStack(Items.f_42741_), new ItemStack(Items.f_42146_))));
			}
		});
		host.run("relog");
		clock("1970-01-01T00:00:00Z");
		List<String> on = host.run("recipes");
		// One second later the layout is the same except for the toasts texture region, 196 0
		// instead of 234 20, and its offset, -1 instead of -3.
		clock("1970-01-01T00:00:01Z");
		String off = host.run("recipes").get(1);
		clock(null);
		String recipe = "  [INPUT 19 1 [1 test:combined], INPUT 37 1 [1 minecraft:elytra], OUTPUT 91 1 [1 minecraft:anvil]], [minecraft:textures/gui/toasts.png 234 20 20x20 at -3 -3]";
		assertEquals(List.of("tombstone:combine: tombstone.message.combine_in_inventory, [1 tombstone:advancement_combination at 0 0, jei:textures/jei/gui/gui_vanilla.png 0 168 124x18 at 0 0]", recipe), on);
		assertEquals(recipe.replace("234 20 20x20 at -3", "196 0 20x20 at -1"), off);
	}
}
