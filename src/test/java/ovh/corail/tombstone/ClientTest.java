package ovh.corail.tombstone;

import static org.junit.jupiter.api.Assertions.*;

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
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import ovh.corail.tombstone.api.capability.ISpellCaster;
import ovh.corail.tombstone.capability.*;
import ovh.corail.tombstone.combine.*;
import ovh.corail.tombstone.compatibility.*;
import ovh.corail.tombstone.config.ConfigTombstone;
import ovh.corail.tombstone.helper.*;
import ovh.corail.tombstone.registry.*;
import com.mojang.serialization.Codec;

class ClientTest {
	private static final ArmorMaterial IRON = new ArmorMaterial() {
		public int m_266425_(ArmorItem.Type type) { return 100; }
		public int m_6646_() { return 9; }
		public String m_6082_() { return "iron"; }
	};

	private static Entity spawn(Host host, String line) {
		host.run("spawn " + line);
		return host.level.entities.get(host.level.entities.size() - 1);
	}

	private static boolean has(List<String> out, String text) {
		return out.stream().anyMatch(l -> l.contains(text));
	}

	private static void clock(String time) {
		TimeHelper.clock = time == null ? Clock.systemDefaultZone() : Clock.fixed(Instant.parse(time), ZoneOffset.UTC);
	}

	private static <E extends Event> E post(E event) {
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@Test
	void messagesAreSentAndHandledAndFailedChecksChangeNothing() {
		Host host = Host.start();
		Entity guardian = spawn(host, "tombstone:grave_guardian 3 64 3");
		ISpellCaster caster = guardian.getCapability(SpellCasterProvider.SPELLCASTER_CAPABILITY).orElseThrow(IllegalStateException::new);
		caster.setCasting(true);
		assertEquals(List.of("[packet] PLAY_TO_CLIENT CMessageSpellCasting[entityId=" + guardian.m_19879_() + ", color=255]"), host.run("send CMessageSpellCasting " + guardian.m_19879_() + " 0xff"));
		assertEquals(0xff, caster.getCastingColor());
		assertTrue(has(host.run("tick"), "[particle] minecraft:entity_effect"));
		caster.setCasting(false);
		assertFalse(has(host.run("tick"), "[particle] minecraft:entity_effect"));
		// the combination triggers: only in creative mode
		assertEquals(1, host.run("send SMessageCombination COLOR_SMOKE_BALL").size());
		host.player.m_150110_().f_35937_ = true;
		assertEquals(List.of("[trigger] tombstone:combine_in_inventory by Dev", "[trigger] tombstone:color_smoke_ball by Dev"), host.run("send SMessageCombination COLOR_SMOKE_BALL").subList(1, 3));
		host.player.m_150110_().f_35937_ = false;
		String pref = "send SMessagePlayerPreference true true true false false grave_cross mossy false";
		host.run(pref.replace("grave_cross", "tombstone"));
		assertEquals("[trigger] tombstone:choose_grave_type by Dev", host.run(pref).get(1));
		assertEquals(1, host.run(pref).size());
		assertEquals(1, host.run(pref.replace("cross mossy false", "simple normal true")).size());
		assertTrue(PlayerPreference.get(host.player).hasSameFavoriteGrave(PlayerPreference.DEFAULT));
		// the ankh on a decorative grave: the grave's use runs (for the scroll in the offhand)
		host.run("give tombstone:decorative_grave_simple");
		host.run("use at 0 64 2");
		host.player.m_150109_().f_35976_.set(0, new ItemStack(ModItems.magic_scroll));
		String reset = "send SMessageResetPerk 0.5 65 2.5 up 0 64 2 false";
		assertEquals(1, host.run(reset).size());
		host.run("give tombstone:ankh_of_prayer");
		assertEquals(1, host.run(reset.replace("65 2.5", "65 9")).size());
		assertEquals(1, host.run(reset.replace("2 false", "3 false")).size());
		assertEquals("[chat] tombstone.message.enchant_item_already_enchanted", host.run(reset).get(0));
	}

	@Test
	void graveGuardianRendersSeasonalItemsTintedArmourAndCape() {
		Host host = Host.start();
		Entity guardian = spawn(host, "tombstone:grave_guardian 3 64 3");
		guardian.m_8061_(EquipmentSlot.CHEST, new ItemStack(new ArmorItem(IRON, ArmorItem.Type.CHESTPLATE, new Item.Properties())));
		String render = "render " + guardian.m_19879_();
		clock("2026-06-10T12:00:00Z");
		String summer = String.join("\n", host.run(render)).replace(" at 0.00 0.00 0.00 colour", "").replace(" light 15728880", "");
		clock("2026-12-20T12:00:00Z");
		String christmas = String.join("\n", host.run(render)).replace(" at 0.00 0.00 0.00 colour", "").replace(" light 15728880", "");
		clock(null);
		assertEquals("""
				entity_cutout_no_cull[minecraft:textures/entity/skeleton/stray.png] 1.00 1.00 1.00 x7
				item_third_person_right_hand[minecraft:iron_sword] 1.00 1.00 1.00
				item_third_person_left_hand[tombstone:advancement_soul_lantern] 1.00 1.00 1.00
				armor_cutout_no_cull[minecraft:textures/models/armor/iron_layer_1.png] 0.00 1.00 1.00 x3
				armor_cutout_no_cull[minecraft:textures/atlas/armor_trims.png] 1.00 1.00 1.00 x3
				entity_cutout_no_cull[minecraft:textures/entity/skeleton/stray_overlay.png] 1.00 1.00 1.00 x7
				entity_solid[tombstone:textures/block/cape.png] at 0.00 0.00 0.13 colour 0.00 0.41 0.45""", summer);
		assertEquals(summer.replace("minecraft:iron_sword", "tombstone:villager_gift").replace("advancement_soul_lantern", "christmas_gift").replace("0.00 1.00 1.00", "1.00 0.00 0.00")
				.replace("x3\nentity", "x3\nitem_head[tombstone:christmas_hat] at 0.00 -0.25 0.00 colour 1.00 1.00 1.00\nentity").replace("0.00 0.41 0.45", "0.90 0.00 0.00"), christmas);
		guardian.m_6842_(true);
		assertFalse(has(host.run(render), "cape"));
		guardian.m_6842_(false);
		guardian.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42741_));
		assertFalse(has(host.run(render), "cape"));
	}

	@Test
	void combineTooltipsDrawThroughTheirClientClassesOnlyWhenShown() {
		Host.start();
		BuiltInRegistries.f_257033_.tag(Tags.Items.DYES).addAll(List.of(Items.f_42741_, Items.f_42055_));
		ItemStack elytra = new ItemStack(Items.f_42741_);
		CombineCraft craft = new CombineCraft(elytra, new ItemStack(Items.f_42146_));
		List<String> drawn = new ArrayList<>();
		for (boolean shown : new boolean[] {true, false}) {
			ConfigTombstone.client.showTooltipCombine.set(shown);
			for (String time : List.of("1970-01-01T00:00:00Z", "1970-01-01T00:00:03Z")) {
				clock(time);
				for (TooltipComponent data : List.of(new TooltipCombineCraft(elytra, craft, craft, craft, craft, craft, craft), new TooltipCombineUpgrade(craft, new CombineUpgrade(elytra, true)),
						new TooltipDyeable(elytra, (stack, dye) -> stack), new TooltipEngravable(Tags.Items.DYES))) {
					ClientTooltipComponent tooltip = ClientTooltipComponent.m_169948_(data);
					GuiGraphics graphics = new GuiGraphics();
					Font font = new Font();
					tooltip.m_183452_(font, 0, 0, graphics);
					tooltip.m_142440_(font, 0, 0, null, null);
					drawn.add(tooltip.m_142069_(font) + "x" + tooltip.m_142103_() + " " + font.drawn + graphics.drawn.stream().filter(l -> l.startsWith("item") || l.contains("a0404040")).toList());
				}
			}
		}
		clock(null);
		ConfigTombstone.client.showTooltipCombine.set(true);
		assertTrue(drawn.get(0).startsWith("190x40 [][item 1 minecraft:elytra at 1 2, item 1 minecraft:anvil at 19 2, ") && drawn.get(0).endsWith("elytra at 1 21, item 1 minecraft:anvil at 19 21]"));
		String dyeable = "138x21 [tombstone.message.dyeable at 42 6 ffbd55ff][item 1 minecraft:elytra at 1 2, item 1 minecraft:elytra at 19 2]";
		String engravable = "138x21 [tombstone.message.engravable at 42 6 ffffbd55][item 1 minecraft:anvil at 1 2, item 1 minecraft:elytra at 19 2]";
		assertEquals(List.of("40x21 [][item 1 minecraft:elytra at 2 2, item 1 minecraft:elytra at 21 2, fill 20 1 38 19 a0404040]", dyeable, engravable), drawn.subList(1, 4));
		// a tag's entries in turn, 3 seconds each
		assertEquals(List.of(dyeable.replace("elytra at 1 2,", "carved_pumpkin at 1 2,"), engravable.replace("elytra", "carved_pumpkin")), drawn.subList(6, 8));
		assertEquals(Collections.nCopies(8, "0x0 [][]"), drawn.subList(8, 16));
	}

	@Test
	void helpersStoreFilesPickWeightedItemsAndFindRegistryEntries() {
		Host host = Host.start();
		File folder = StorageHelper.getSavedPlayerFolder(host.level.m_7654_());
		folder.mkdirs();
		StorageHelper.save(Codec.INT, new File(folder, "a.json"), 42);
		StorageHelper.save(new File(folder, "a.txt"), "text");
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("n", 7);
		StorageHelper.save(new File(folder, "a.snbt"), tag);
		assertEquals(List.of(42, "text", tag), List.of(StorageHelper.load(Codec.INT, new File(folder, "a.json")), StorageHelper.load(new File(folder, "a.txt")), StorageHelper.loadCompound(new File(folder, "a.snbt"))));
		assertEquals(List.of("", new CompoundTag()), List.of(StorageHelper.load(new File(folder, "none")), StorageHelper.loadCompound(null)));
		assertTrue(StorageHelper.getTombstoneConfigFolder().toPath().endsWith("config/tombstone"));
		TagKey<Item> tag1 = TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("tombstone", "test"));
		assertNull(new RandomWeightedItem(tag1).getRandomItem());
		BuiltInRegistries.f_257033_.tag(tag1).addAll(List.of(Items.f_42741_, ModItems.ankh_of_prayer));
		RandomWeightedItem random = new RandomWeightedItem(tag1);
		int elytras = 0;
		for (int i = 0; i < 1000; i++) elytras += random.getRandomItem() == Items.f_42741_ ? 1 : 0;
		// the vanilla uncommon elytra weighs 25 against the common ankh's 10
		assertTrue(elytras > 630 && elytras < 800, "elytras " + elytras);
		assertEquals(List.of(Items.f_42741_, new ResourceLocation("tombstone:cloud"), "tombstone:spectral_wolf"), List.of(RegistryHelper.getItem(new ResourceLocation("elytra")),
				RegistryHelper.getRegistryName(ModEntities.cloud), RegistryHelper.getRegistryString(spawn(host, "tombstone:spectral_wolf"))));
		assertSame(ModItems.ankh_of_prayer, RegistryHelper.findRandom(ForgeRegistries.ITEMS, i -> i instanceof ovh.corail.tombstone.item.ItemAnkhOfPrayer).orElseThrow());
		for (String type : List.of("grave_guardian", "cloud", "spectral_bite")) assertEquals("tombstone:" + type, RegistryHelper.getRegistryString(spawn(host, "tombstone:" + type)));
		assertEquals(List.of("tombstone.holy", "tombstone.unholy", host.player), List.of(ModDamages.sourceHoly(host.player).m_19385_(), ModDamages.sourceUnholy(host.player).m_19385_(), ModDamages.sourceHoly(host.player).m_7639_()));
	}

	@Test
	void otherModsHooksWorkWithTheirModPresentOrAbsent() {
		Host host = Host.start();
		Player dev = host.player;
		assertFalse(CompatibilityOculus.instance.isShaderEnabled());
		Item ring = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("enigmaticlegacy:cursed_ring"), new ArmorItem(IRON, ArmorItem.Type.HELMET, new Item.Properties()));
		assertFalse(CompatibilityEnigmatic.instance.isDenied(new ItemStack(ring)));
		host.loader.postModBus(new InterModEnqueueEvent());
		ModList.get().mods.put("curios", null);
		ModList.get().mods.put("enigmaticlegacy", null);
		host.loader.postModBus(new InterModEnqueueEvent());
		assertEquals("[SlotTypeMessage[identifier=bundle, icon=tombstone:slot/bundle_slot, size=2], SlotTypeMessage[identifier=magic_book, icon=tombstone:slot/magic_book_slot, size=1]]",
				InterModComms.getMessages("curios").stream().map(m -> m.messageSupplier().get()).toList().toString());
		assertTrue(CompatibilityEnigmatic.instance.isDenied(new ItemStack(ring)));
		ModList.get().mods.keySet().removeAll(List.of("curios", "enigmaticlegacy"));
		assertEquals(ModEnchantments.soulbound.m_6586_(), CompatibilityApotheosis.instance.getMaxLevel(ModEnchantments.soulbound));
		CompatibilityCosmeticArmor.instance.handle();
		assertTrue(post(new CosArmorDeathDrops()).isCanceled());
		ConfigTombstone.compatibility.keepCosmeticArmor.set(false);
		assertFalse(post(new CosArmorDeathDrops()).isCanceled());
		ConfigTombstone.compatibility.keepCosmeticArmor.set(true);
		// a lethal hit is cancelled when a prayer's protection saves the player
		CompatibilityFirstAid.instance.handle();
		AbstractPlayerDamageModel alive = new AbstractPlayerDamageModel() { public boolean isDead(Player p) { return false; } };
		AbstractPlayerDamageModel dead = new AbstractPlayerDamageModel() { public boolean isDead(Player p) { return true; } };
		var source = dev.m_269291_().m_269264_();
		assertFalse(post(new FirstAidLivingDamageEvent(dev, dead, alive, source)).isCanceled());
		dev.getCapability(ProtectedEntityProvider.PROTECTED_ENTITY_CAPABILITY).ifPresent(p -> p.apply(dev, true));
		assertFalse(post(new FirstAidLivingDamageEvent(dev, dead, dead, source)).isCanceled());
		assertTrue(post(new FirstAidLivingDamageEvent(dev, dead, alive, source)).isCanceled());
		class Crop extends Item implements com.blakebr0.mysticalagriculture.api.crop.ICropProvider {
			final int tier;
			Crop(int tier) { super(new Item.Properties()); this.tier = tier; }
			public com.blakebr0.mysticalagriculture.api.crop.ICrop getCrop() { return () -> () -> tier; }
		}
		var agriculture = CompatibilityMysticalAgriculture.instance;
		assertEquals(List.of(Rarity.COMMON, Rarity.EPIC, Rarity.RARE, Rarity.RARE), List.of(agriculture.getRarity(new Crop(1), Rarity.RARE), agriculture.getRarity(new Crop(6), Rarity.RARE),
				agriculture.getRarity(new Crop(0), Rarity.RARE), agriculture.getRarity(Items.f_42741_, Rarity.RARE)));
	}

	@Test
	void recoveredItemsAreEquippedByThePlayersPreferences() {
		Host host = Host.start();
		ItemStack elytra = new ItemStack(Items.f_42741_), chest = new ItemStack(new ArmorItem(IRON, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
		ItemStack hoe = new ItemStack(Items.f_42431_), helmet = new ItemStack(new ArmorItem(IRON, ArmorItem.Type.HELMET, new Item.Properties()));
		NonNullList<ItemStack> stacks = NonNullList.m_122779_();
		stacks.addAll(List.of(elytra, chest, new ItemStack(Items.f_42393_), hoe, helmet));
		InventoryHelper.autoequip(host.player, new ItemStackHandler(stacks), Items.f_42431_);
		assertEquals(List.of(elytra, ItemStack.f_41583_, stacks.get(2), ItemStack.f_41583_, ItemStack.f_41583_), stacks);
		assertEquals(List.of(chest.toString(), hoe.toString(), helmet.toString()), List.of(host.player.m_6844_(EquipmentSlot.CHEST).toString(), host.player.m_21206_().toString(), host.player.m_6844_(EquipmentSlot.HEAD).toString()));
		// the elytra first, when the player prefers it; the chestplate goes back to the inventory
		host.run("send SMessagePlayerPreference true true true false true grave_simple normal true");
		stacks.set(2, ItemStack.f_41583_);
		InventoryHelper.autoequip(host.player, new ItemStackHandler(stacks), Items.f_41852_);
		assertEquals(List.of(elytra.toString(), chest.toString()), List.of(host.player.m_6844_(EquipmentSlot.CHEST).toString(), host.player.m_150109_().f_35974_.get(0).toString()));
		host.run("send SMessagePlayerPreference true true true false false grave_simple normal true");
	}
}
