/*
 * Drives the mod's items through text commands sent to a host, checking output lines, inventory
 * counts, cooldowns, effects and block changes after each use. The host's level is shared by every
 * test in the class, so each test moves the player to its own x coordinate and the level is
 * cleared of non-player entities once at the end. Tests that need precise timing replace the
 * static clock behind the mod's time checks and restore it afterwards; many use "tick 10" between
 * uses to let ten ticks pass before the next one. Graves are placed or set with a soul type
 * directly in the level state when an item needs one.
 */
package ovh.corail.tombstone;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.time.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import ovh.corail.tombstone.api.cooldown.CooldownType;
import ovh.corail.tombstone.block.BlockDecorativeGrave;
import ovh.corail.tombstone.block.SoulType;
import ovh.corail.tombstone.capability.TBCapabilityProvider;
import ovh.corail.tombstone.helper.*;
import ovh.corail.tombstone.registry.*;

class ItemsTest {
	/** Dev, fresh, at a place of his own, since the level is shared by the tests. */
	private static Host start(int x) {
		Host host = Host.start();
		// Different x values keep the entities and blocks of one test out of reach of the others.
		host.player.m_6034_(x, 64, 0);
		return host;
	}

	private static void sees(Host host, String line, String... lines) {
		List<String> out = host.run(line);
		// Passes only if every expected line appears somewhere in the output; the full output is
		// shown on failure.
		assertTrue(out.containsAll(List.of(lines)), out::toString);
	}

	@AfterAll
	static void leaveNoEntities() { Host.start().level.entities.removeIf(e -> !(e instanceof ServerPlayer)); }

	private static Entity spawn(Host host, String line) {
		String out = host.run(line).get(0);
		// Takes the number printed after '#' in the first output line and looks the entity up in
		// the level by it.
		return host.level.m_6815_(Integer.parseInt(out.substring(out.indexOf('#') + 1)));
	}

	private static ItemStack held(Host host) { return host.player.m_21205_(); }

	/**
	 * Replaces only the SOUL_TYPE property of the grave's current block state.
	 */
	private static void soul(Host host, BlockPos pos, SoulType soul) { host.level.m_46597_(pos, host.level.m_8055_(pos).m_61124_(BlockDecorativeGrave.SOUL_TYPE, soul)); }

	@Test
	void castingTakesTheUseTimeCostsOneItemAndCoolsDown() throws Exception {
		Host host = start(100);
		host.run("give tombstone:magic_scroll 3 {magic_effect:{id:\"minecraft:regeneration\",amplifier:1b}}");
		sees(host, "use", "[chat] tombstone.message.spell_cast_on_you[effect.minecraft.regeneration] {dark_purple}", "[sound] tombstone:magic_use01 players");
		// The stack of 3 is down to 2, the regeneration is on the caster, and the scroll item is
		// cooling down.
		assertEquals(List.of(2, true, true), List.of(held(host).m_41613_(), host.player.m_21023_(MobEffects.f_19605_), host.player.m_36335_().m_41519_(ModItems.magic_scroll)));
		Entity zombie = spawn(host, "spawn minecraft:zombie 101 64 0");
		// Used again during the cooldown, it prints only one line, so nothing is cast on the
		// zombie.
		assertEquals(1, host.run("use on " + zombie.m_19879_()).size());
		host.run("tick 10");
		// an ally that can't be affected: healing on a servant undead
		TamableType.setTamedBy(host.player, zombie);
		host.run("give tombstone:magic_scroll {magic_effect:{id:\"minecraft:instant_health\",amplifier:0b}}");
		host.run("hold 1");
		sees(host, "use on " + zombie.m_19879_(), "[chat] tombstone.message.cant_apply_effect[entity.minecraft.zombie]");
		// A refused cast still starts the cooldown.
		assertTrue(host.player.m_36335_().m_41519_(ModItems.magic_scroll));
		// in creative nothing is consumed; concentration 6 shortens the 4 s cast to 0.4 s
		host.run("tick 10");
		host.run("hold 0");
		host.run("/gamemode creative");
		host.player.getCapability(TBCapabilityProvider.TB_CAPABILITY).orElseThrow(IllegalStateException::new).setPerk(ModPerks.concentration, 6);
		ItemStack scroll = held(host);
		// The clock is fixed so that the cast's timing depends only on the offset added below.
		TimeHelper.clock = Clock.fixed(Instant.now(), ZoneOffset.UTC);
		scroll.m_41720_().m_7203_(host.level, host.player, InteractionHand.MAIN_HAND);
		scroll.m_41720_().m_5929_(host.level, host.player, scroll, 80);
		// These calls pass 80, 79 and 78 as the ticks left, with the player still using the item
		// after the first two.
		scroll.m_41720_().m_5929_(host.level, host.player, scroll, 79);
		assertTrue(host.player.m_6117_());
		// 450 ms is past the 0.4 s cast time, so the next call finishes the cast.
		TimeHelper.clock = Clock.offset(TimeHelper.clock, Duration.ofMillis(450));
		scroll.m_41720_().m_5929_(host.level, host.player, scroll, 78);
		// In creative the stack is still 2 after the cast, and the cast sound is in the host's
		// report.
		assertEquals(List.of(false, 2, true), List.of(host.player.m_6117_(), held(host).m_41613_(), host.report().contains("[sound] tombstone:magic_use01 players")));
		host.run("/gamemode survival");
		TimeHelper.clock = Clock.systemDefaultZone();
	}

	@Test
	void gemstoneOfPrayerClearsThePrayerCooldown() {
		Host host = start(200);
		host.run("give tombstone:gemstone_of_prayer");
		// With no prayer cooldown running, the gemstone reports failure.
		sees(host, "use", "[chat] tombstone.message.reset_ankh_failed {dark_purple}");
		CooldownHandler.INSTANCE.setCooldown(host.player, CooldownType.NEXT_PRAY, 1000);
		host.run("tick 10");
		sees(host, "use", "[chat] tombstone.message.reset_ankh_success {dark_purple}");
		// The cooldown is cleared and the single gemstone is used up, leaving the hand empty.
		assertEquals(List.of(false, true), List.of(CooldownHandler.INSTANCE.hasCooldown(host.player, CooldownType.NEXT_PRAY), held(host).m_41619_()));
	}

	@Test
	void gemstoneOfGuardianSummonsOneGuardian() {
		Host host = start(250);
		host.run("give tombstone:gemstone_of_guardian 2");
		// The guardian appears at the player's block.
		sees(host, "use", "[spawned] tombstone:grave_guardian at 250 64 0", "[chat] tombstone.message.summon_grave_guardian_success {dark_purple}");
		host.run("tick 10");
		// A second use with a gemstone left fails, since one guardian already exists.
		sees(host, "use", "[chat] tombstone.message.summon_grave_guardian_failed {dark_purple}");
	}

	@Test
	void gemstoneOfMerchantLevelsUpMerchants() {
		Host host = start(300);
		host.run("give tombstone:gemstone_of_merchant 9");
		Villager farmer = (Villager) spawn(host, "spawn minecraft:villager 301 64 0 {VillagerData:{profession:\"farmer\",level:1}}");
		sees(host, "use on " + farmer.m_19879_(), "[chat] tombstone.message.trade_improved_success");
		// The farmer goes from level 1 to 2, m_7809_ reads 10, and the stack of 9 drops to 8.
		assertEquals(List.of(2, 10, 8), List.of(farmer.m_7141_().m_35576_(), farmer.m_7809_(), held(host).m_41613_()));
		AbstractVillager trader = new AbstractVillager(EntityType.f_20492_, host.level) {
			@Override public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }
		};
		// m_6621_ is given 20 before the trader joins, and m_7809_ reads 70 after the gemstone is
		// used on it.
		trader.m_6621_(20);
		host.level.m_7967_(trader);
		host.run("tick 10");
		host.run("use on " + trader.m_19879_());
		assertEquals(70, trader.m_7809_());
		host.run("tick 10");
		// A newly spawned villager with no profession set cannot be improved.
		sees(host, "use on " + spawn(host, "spawn minecraft:villager").m_19879_(), "[chat] tombstone.message.trade_improved_failed");
		host.run("tick 10");
		assertEquals(1, host.run("use on " + spawn(host, "spawn minecraft:cat").m_19879_()).size());
		// 9 gemstones less the farmer and the trader leaves 7; the failed villager and the cat
		// took none.
		assertEquals(7, held(host).m_41613_());
	}

	@Test
	void gemstoneOfFamiliarRevivesTheLastDeadPet() {
		Host host = start(400);
		// Removes any familiar saved by an earlier run, so the first use has nothing to revive.
		new java.io.File(StorageHelper.getSavedFamiliarFolder(host.level.m_7654_()), host.player.m_36316_().getId() + ".dat").delete();
		host.run("give tombstone:gemstone_of_familiar 2");
		sees(host, "use", "[chat] tombstone.no.familiar_to_revive {red}");
		TamableAnimal cat = (TamableAnimal) spawn(host, "spawn minecraft:cat");
		cat.m_21828_(host.player);
		// 100 damage kills the tamed cat, which makes it the last dead familiar.
		cat.m_6469_(cat.m_269291_().m_269264_(), 100);
		host.run("tick 10");
		sees(host, "use", "[spawned] minecraft:cat at 400 64 0", "[chat] tombstone.message.bring_back_to_life[tombstone.message.your_familiar] {dark_purple}");
	}

	@Test
	void magicScrollBuffsAlliesAroundAndRollsAnEffect() {
		Host host = start(500);
		TamableAnimal cat = (TamableAnimal) spawn(host, "spawn minecraft:cat 501 64 0");
		cat.m_21828_(host.player);
		host.run("give tombstone:magic_scroll {magic_effect:{id:\"minecraft:regeneration\",amplifier:1b}}");
		sees(host, "use on " + cat.m_19879_(), "[trigger] tombstone:cast_on_ally by Dev", "[chat] tombstone.message.spell_cast_on_target[effect.minecraft.regeneration, entity.minecraft.cat] {dark_purple}");
		// Cast on an ally, the effect lands on the cat and not on the player.
		assertEquals(List.of(true, false), List.of(cat.m_21023_(MobEffects.f_19605_), host.player.m_21023_(MobEffects.f_19605_)));
		host.run("give tombstone:magic_scroll {magic_effect:{id:\"minecraft:luck\",amplifier:0b},ancient:1b}");
		// The ancient scroll is shown as an area buff of ten minutes.
		sees(host, "tooltip", "name: tombstone.item.ancient_scroll_of[effect.minecraft.luck] {gold}", "line: tombstone.message.area_buff {blue,italic}", "line: (10:00) {dark_purple}");
		host.run("tick 10");
		sees(host, "use", "[chat] tombstone.message.spell_cast_around[effect.minecraft.luck] {dark_purple}", "[trigger] tombstone:cast_on_ally by Dev");
		// The area cast reaches both the nearby cat and the player.
		assertEquals(List.of(true, true), List.of(cat.m_21023_(MobEffects.f_19621_), host.player.m_21023_(MobEffects.f_19621_)));
		// a scroll with no effect casts nothing, until a minute in the inventory rolls one
		host.run("give tombstone:magic_scroll");
		host.run("tick 10");
		assertFalse(host.run("use").contains("[sound] tombstone:magic_use01 players"));
		// 1200 ticks is one minute in the inventory, after which the blank scroll has an effect in
		// its name.
		host.run("tick 1200");
		assertTrue(host.run("tooltip").get(0).startsWith("name: tombstone.item.enchanted_scroll_of[effect.minecraft."));
	}

	@Test
	void dustsTeleportBackwardAndFrostLeavesPowderSnowForAWhile() {
		Host host = start(600);
		// Floor blocks under z -8 and -16 are the landing spots that the dusts find behind the
		// player.
		for (int z : new int[] {-8, -16}) host.level.m_46597_(new BlockPos(600, 63, z), Blocks.f_50705_.m_49966_());
		// The fall distance is set to check that teleporting resets it to 0.
		host.player.f_19789_ = 5;
		host.run("give tombstone:dust_of_vanishing 2");
		sees(host, "use", "[packet] PLAY_TO_CLIENT CMessageSmokeColumn[pos=(600.0, 64.0, 0.0)]", "[trigger] tombstone:use_vanishing by Dev");
		// The player lands 8 blocks back at z -8 with no fall distance, gets the diversion effect,
		// and one dust of the two is left.
		assertEquals(List.of(new BlockPos(600, 64, -8), 0F, true, 1), List.of(host.player.m_20183_(), host.player.f_19789_, host.player.m_21023_(ModEffects.diversion), held(host).m_41613_()));
		host.run("tick 199");
		// After 199 ticks the vanishing dust is still cooling down.
		assertTrue(host.player.m_36335_().m_41519_(ModItems.dust_of_vanishing));
		host.run("give tombstone:dust_of_frost");
		host.run("hold 1");
		host.run("use");
		host.run("tick 199");
		BlockPos old = new BlockPos(600, 64, -8);
		// The frost dust moves the player on to z -16 and fills the spot left behind, and the
		// spots 2 across and up and 2 across and 1 up, with f_152499_, while the floor below stays
		// as placed.
		assertEquals(List.of(new BlockPos(600, 64, -16), Blocks.f_152499_, Blocks.f_152499_, Blocks.f_152499_, Blocks.f_50705_), List.of(host.player.m_20183_(),
				host.level.m_8055_(old).m_60734_(), host.level.m_8055_(old.m_7918_(2, 2, 0)).m_60734_(), host.level.m_8055_(old.m_7918_(-2, 1, 0)).m_60734_(), host.level.m_8055_(old.m_7495_()).m_60734_()));
		host.run("tick 1");
		// One more tick, 200 in all, and the block at the old spot is f_50016_.
		assertEquals(Blocks.f_50016_, host.level.m_8055_(old).m_60734_());
		// no safe place: Dev stays
		host.run("hold 0");
		sees(host, "use", "[trigger] tombstone:use_vanishing by Dev");
		// With no further landing spot, the dust is used but the player stays at z -16.
		assertEquals(new BlockPos(600, 64, -16), host.player.m_20183_());
	}

	@Test
	void christmasGiftHatAndMask() {
		Host host = start(700);
		BlockPos grave = new BlockPos(700, 64, 2);
		host.run("give tombstone:decorative_grave_simple");
		host.run("use at 700 64 2");
		soul(host, grave, SoulType.WEAK);
		host.player.m_150109_().m_6836_(0, new ItemStack(ModItems.christmas_gift));
		// the date is the host's: the branch for today's
		boolean christmas = TimeHelper.isDateAroundChristmas(), opens = christmas && LocalDate.now().getDayOfMonth() >= 25;
		sees(host, "use at 700 64 2", opens ? "[chat] tombstone.message.gift_success {gold}" : "[chat] tombstone.message.gift_failed {red}");
		// On opening, the player's f_36079_ reads 1000 and slot 0 holds essence of undeath.
		if (opens) assertEquals(List.of(1000, ModItems.essence_of_undeath), List.of(host.player.f_36079_, host.player.m_150109_().m_8020_(0).m_41720_()));
		host.player.m_150109_().m_6836_(0, new ItemStack(ModItems.christmas_gift));
		host.run("tick");
		// A gift left in the inventory is gone after one tick outside the Christmas period, and
		// kept in it.
		assertEquals(!christmas, host.player.m_150109_().m_8020_(0).m_41619_());
		for (var item : List.of(ModItems.christmas_hat, ModItems.rabbit_mask)) {
			ItemStack stack = item.m_7968_();
			// Each new stack carries the soulbound tag and gives modifiers in the head slot but
			// none in the chest slot.
			assertEquals(List.of("{soulbound:1b}", false, true), List.of(String.valueOf(stack.m_41783_()), item.getAttributeModifiers(EquipmentSlot.HEAD, stack).isEmpty(),
					item.getAttributeModifiers(EquipmentSlot.CHEST, stack).isEmpty()));
		}
	}

	@Test
	void easterEggsFeedAndTheFoodProtects() {
		Host host = start(800);
		host.run("give tombstone:easter_egg");
		host.player.m_36324_().m_38705_(10);
		host.run("use");
		host.run("give tombstone:easter_egg_food");
		host.run("use");
		// Hunger set to 10 ends at 17 after both eats, and both effects last 6000 ticks.
		assertEquals(List.of(17, 6000, 6000), List.of(host.player.m_36324_().m_38702_(), host.player.m_21124_(ModEffects.preservation).m_19557_(),
				host.player.m_21124_(ModEffects.ghostly_shape).m_19557_()));
	}

	@Test
	void fishingRodsCastByTierAndAreEnchantedOnGraves() {
		Host host = start(900);
		for (String tag : new String[] {"", " {enchant:1b}", " {enchant:1b,ancient:1b}"}) host.run("give tombstone:fishing_rod_of_misadventure" + tag);
		// One row per tier, plain, enchanted, ancient, matched in the loop with the hook's
		// f_37098_ and f_37096_ after casting.
		int[][] hooks = {{0, -10}, {2, -50}, {5, -100}};
		for (int slot = 0; slot < 3; slot++) {
			host.run("hold " + slot);
			host.run("use");
			assertEquals(List.of(hooks[slot][0], hooks[slot][1]), List.of(host.player.f_36083_.f_37098_, host.player.f_36083_.f_37096_));
			host.run("use");
			held(host).m_41721_(7);
			// Setting damage 7 sticks only on the plain rod; on the enchanted and ancient rods
			// damage reads 0, and m_142522_ is true only for the plain one.
			assertEquals(List.of(slot == 0 ? 7 : 0, slot == 0), List.of(held(host).m_41773_(), held(host).m_41720_().m_142522_(held(host))));
		}
		sees(host, "tooltip", "name: tombstone.message.ancient_item[tombstone.item.fishing_rod_of_misadventure] {gold}", "line: tombstone.item.fishing_rod_of_misadventure.desc2 {gray}",
				"line: enchantment.tombstone.fishing_bad_luck X {gray}");
		// a damaged plain rod enchanted on a grave is repaired; with a strong soul it turns ancient
		BlockPos grave = new BlockPos(900, 64, 2);
		host.run("give tombstone:decorative_grave_simple");
		// The grave item lands in slot 3, after the three rods, and is placed there.
		host.run("hold 3");
		host.run("use at 900 64 2");
		soul(host, grave, SoulType.WEAK);
		host.run("hold 0");
		sees(host, "use at 900 64 2", "[chat] tombstone.message.enchant_fishing_rod_success {gold}");
		// The damaged plain rod in slot 0 comes back repaired to Damage 0 with the enchant tag.
		assertEquals(List.of("{Damage:0,enchant:1b}", "name: tombstone.message.enchanted_item[tombstone.item.fishing_rod_of_misadventure] {gold}"),
				List.of(String.valueOf(held(host).m_41783_()), host.run("tooltip").get(0)));
		// The grave was used up, so this new plain rod takes slot 3.
		host.run("give tombstone:fishing_rod_of_misadventure");
		host.run("hold 3");
		soul(host, grave, SoulType.STRONG);
		host.run("tick 10");
		sees(host, "use at 900 64 2", "[trigger] tombstone:create_ancient_fishing_rod by Dev");
		// A strong soul makes the enchanted rod ancient as well.
		assertEquals("{Damage:0,enchant:1b,ancient:1b}", String.valueOf(held(host).m_41783_()));
	}

	@Test
	void ankhResetsPerksAtAGraveHoldingASoul() {
		Host host = start(1000);
		host.run("place tombstone:decorative_grave_simple 1000 64 1");
		soul(host, new BlockPos(1000, 64, 1), SoulType.WEAK);
		host.player.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(cap -> cap.setPerks(java.util.Map.of(ModPerks.gladiator, 1)));
		host.run("give tombstone:ankh_of_prayer");
		// The reset message comes with a full capability sync in which perks are empty.
		sees(host, "send SMessageResetPerk 1000.5 64.5 1.5 up 1000 64 1 false", "[chat] tombstone.message.reset_perks {gold}",
				"[packet] PLAY_TO_CLIENT CMessageTBCapability[syncType=ALL, knowledge=0, alignment=0, perks={}]");
		// The reset uses up the grave's soul.
		assertEquals(SoulType.NONE, host.level.m_8055_(new BlockPos(1000, 64, 1)).m_61143_(BlockDecorativeGrave.SOUL_TYPE));
	}
}
