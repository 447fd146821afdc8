/*
 * Exercises combat, prayer, taming and perk rules through a host that runs text commands against
 * one level and returns the printed output lines, which each test checks for expected packets,
 * triggers, chat keys and spawned or removed entities. The small helpers turn readable arguments
 * into command strings and item tags, read capabilities, and rebuild entities from their saved tag
 * so that persistence is checked on a fresh instance. Entities other than the player and the clock
 * behind the date are shared state, so they are reset before and after every test. Dates are
 * pinned by replacing that clock.
 */
package ovh.corail.tombstone;

import static org.junit.jupiter.api.Assertions.*;
import static ovh.corail.tombstone.capability.EnhancedFamiliarProvider.FAMILIAR_CAPABILITY;
import static ovh.corail.tombstone.capability.ProtectedEntityProvider.PROTECTED_ENTITY_CAPABILITY;
import static ovh.corail.tombstone.registry.ModEnchantments.*;
import static ovh.corail.tombstone.registry.ModPerks.*;

import host.Host;
import java.time.*;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import org.junit.jupiter.api.*;
import ovh.corail.tombstone.api.capability.Perk;
import ovh.corail.tombstone.api.cooldown.CooldownType;
import ovh.corail.tombstone.capability.*;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.effect.TombstoneEffect;
import ovh.corail.tombstone.entity.SpectralWolf;
import ovh.corail.tombstone.entity.ai.OwnerHurtByTargetGoal;
import ovh.corail.tombstone.helper.*;
import ovh.corail.tombstone.registry.*;

class CombatTest {
	private final Host host = Host.start();

	@BeforeEach
	@AfterEach
	void reset() {
		// The clock is static, so a test that pins a date would otherwise leak that date into the
		// tests that follow.
		TimeHelper.clock = Clock.systemDefaultZone();
		// Clearing every entity but the player keeps the list indices used below (the player
		// first, then spawns in order) the same in each test.
		host.level.entities.removeIf(e -> e != host.player);
	}

	private LivingEntity spawn(String typeAndPos) {
		host.run("spawn " + typeAndPos);
		// Relies on the spawn command appending the new entity to the end of the level's list.
		return (LivingEntity) host.level.entities.get(host.level.entities.size() - 1);
	}

	private List<String> run(String verb, Entity entity) {
		// Commands address an entity by the number m_19879_ returns, the same number that the
		// output lines print after '#'.
		return host.run(verb + " " + entity.m_19879_());
	}

	private static String enchanted(String levels) {
		// For example "frostbite 2 sanctified 1" becomes the ankh item with
		// {Enchantments:[{id:"tombstone:frostbite",lvl:2},{id:"tombstone:sanctified",lvl:1}]}:
		// each name-level pair is rewritten, then the blank between neighbouring entries becomes a
		// comma.
		return "tombstone:ankh_of_prayer {Enchantments:[" + levels.replaceAll("(\\w+) (\\d+)", "{id:\"tombstone:$1\",lvl:$2}").replace("} {", "},{") + "]}";
	}

	private static <T> T cap(Entity entity, Capability<T> capability) {
		// A missing capability fails the test here rather than returning null.
		return entity.getCapability(capability).resolve().orElseThrow();
	}

	/**
	 * Writes the entity into a new tag and builds a separate instance from it in the same level,
	 * so any assertion on the result reads only what survived saving.
	 */
	private static Entity reload(Entity entity) {
		CompoundTag tag = new CompoundTag();
		entity.m_20223_(tag);
		return EntityType.m_20642_(tag, entity.m_9236_()).orElseThrow();
	}

	private int level(Perk perk) {
		return EntityHelper.getPerkLevelWithBonus(host.player, perk);
	}

	private static void today(String day) {
		// Noon UTC keeps the pinned day the same in every time zone the date may be read in.
		TimeHelper.clock = Clock.fixed(Instant.parse(day + "T12:00:00Z"), ZoneOffset.UTC);
	}

	@Test
	void enchantmentsActOnHitsAndAnswerAttackersWithTheirRules() {
		LivingEntity zombie = spawn("zombie 2 64 2"), wolf = spawn("tombstone:spectral_wolf 3 64 3");
		zombie.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1000));
		host.run("equip mainhand " + enchanted("frostbite 2 sanctified 1 incurable_wounds 1 decrepitude 3"));
		// sanctified: the level in seconds plus what is left of the attacker's own regeneration (not the target's)
		List<String> out = run("attack", zombie);
		assertEquals("Dev effects: [effect.minecraft.regeneration x 1, Duration: 20]", out.get(1));
		// The regex removes the "effect.<namespace>." prefixes and ", Duration:", leaving name,
		// amplifier and ticks for each effect.
		assertEquals("[regeneration x 1 1000, frostbite x 2 120, instant_health x 1 1, incurable x 1 100, decrepitude x 3 120]", zombie.m_21220_().toString().replaceAll("effect\\.\\w+\\.|, Duration:", ""));
		// the wolf cannot freeze and refuses harmful effects
		assertEquals("tombstone:spectral_wolf#" + wolf.m_19879_() + " effects: [effect.minecraft.instant_health x 1, Duration: 1]", run("attack", wolf).get(2));
		host.run("equip mainhand " + enchanted("plague_bringer 1"));
		// The tick lets the instant health applied by sanctified take effect before the health is
		// read.
		host.run("tick");
		assertEquals(13F, zombie.m_21223_()); // sanctified's instant health hurts the undead
		zombie.m_21195_(ModEffects.frostbite);
		// Frostbite is removed just before the attack, and the effect-finished packet for it is
		// expected in the output of that attack.
		assertTrue(run("attack", zombie).contains("[packet] PLAY_TO_CLIENT CMessageEffectFinished[entityId=" + zombie.m_19879_() + ", effect=effect.tombstone.frostbite]"));
		// After plague_bringer, any effect on the zombie other than the regeneration it was given
		// is harmful.
		assertTrue(zombie.m_21220_().stream().filter(e -> e.m_19544_() != MobEffects.f_19605_).allMatch(e -> e.m_19544_().m_19483_() == MobEffectCategory.HARMFUL));
		host.run("equip mainhand " + enchanted("magic_siphon 1"));
		assertTrue(run("attack", zombie).containsAll(List.of("Dev effects: [effect.minecraft.regeneration x 1, Duration: 639]", "[trigger] tombstone:steal_effect by Dev")));
		// certain chances; the wolf comes at the wearer's block (-3, not -2) against the attacker
		host.player.m_6034_(-2.5, 64, -2.5);
		for (String slot : new String[] {"feet spectral_bite 20", "chest curse_of_bones 50", "legs blessing 100", "head spectral_conjurer 20"}) {
			// For "feet spectral_bite 20" this runs "equip feet " followed by the ankh enchanted
			// with spectral_bite 20.
			host.run("equip " + slot.replaceFirst(" .*", " ") + enchanted(slot.replaceFirst("\\w+ ", "")));
		}
		Helper.RANDOM.setSeed(1); // blessing then picks an effect other than the bone shield
		out = run("hurt 2 by", zombie);
		assertTrue(out.containsAll(List.of("[spawned] tombstone:spectral_bite at 2 64 2", "[spawned] tombstone:spectral_wolf at -3 64 -3")), out::toString);
		// Checks the bone shield at amplifier 50 for 2060 ticks, and a second effect at amplifier
		// 51.
		assertTrue(out.get(1).contains("bone_shield x 50, Duration: 2060") && out.get(1).contains(" x 51, "), out::toString);
		SpectralWolf conjured = (SpectralWolf) host.level.entities.get(host.level.entities.size() - 1);
		assertEquals(List.of(-2.5, zombie, true), List.of(conjured.m_20185_(), conjured.m_5448_(), conjured.isOwner(host.player)));
		// The second hit of 2 from the same zombie is reported as not hurting, with health still
		// at the 18 left by the first.
		assertEquals(List.of("Dev not hurt, health 18.0"), run("hurt 2 by", zombie));
		// the instant flag, and the attribute-scale flag: the level is not counted
		MobEffect flagged = new TombstoneEffect(MobEffectCategory.HARMFUL, 0).setInstantenous().noAttributeScale().m_19472_(Attributes.f_22279_, "0c3e9a61-51d4-4f0e-8a47-2f6d8b1e9c34", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL);
		// Amplifier 3 is given on purpose: with the attribute-scale flag set, the modifier must
		// apply as if the level were not counted.
		zombie.m_7292_(new MobEffectInstance(flagged, 9, 3));
		assertEquals(List.of(true, false, 0.35), List.of(flagged.m_8093_(), ModEffects.decrepitude.m_8093_(), zombie.m_21133_(Attributes.f_22279_)));
	}

	@Test
	void aSyncedEffectStartsOnTheClientsOwnCopyAtTheNextTick() {
		LivingEntity zombie = spawn("zombie 2 64 2");
		// Sends the protection message for the player before the attack, so the effect packet is
		// checked with that flag set.
		host.run("send CMessageProtection " + host.player.m_19879_() + " true");
		host.run("equip mainhand " + enchanted("frostbite 2"));
		run("attack", zombie);
		// Frostbite 2 is applied with 120 ticks (as in the first test), so one tick later the
		// started packet carries 119.
		assertTrue(host.run("tick").contains("[packet] PLAY_TO_CLIENT CMessageEffectStarted[entityId=" + zombie.m_19879_() + ", effectInstance=effect.tombstone.frostbite x 2, Duration: 119]"));
		// The client level holds its own entity under the same number, so the check proves the
		// effect reached a separate copy.
		LivingEntity copy = (LivingEntity) host.clientLevel.m_6815_(zombie.m_19879_());
		assertTrue(copy != zombie && copy.m_21023_(ModEffects.frostbite));
	}

	@Test
	void ankhPraysOnCreaturesAndGravesOncePerCooldown() {
		host.run("place tombstone:decorative_grave_simple 5 64 5");
		LivingEntity zombie = spawn("zombie 2 64 4"), cat = spawn("cat"), fox = spawn("fox");
		ServerPlayer alex = new ServerPlayer(host.level, "Alex");
		host.level.m_7967_(alex);
		LivingEntity alexServant = spawn("zombie");
		cap(alexServant, ServantEntityProvider.SERVANT_ENTITY_CAPABILITY).setOwnerId(alex.m_20148_());
		host.run("give tombstone:ankh_of_prayer");
		// Each row holds the target (an entity, or a "at x y z" position for the grave), the
		// alignment to set, and the expected advancement trigger, or null when the prayer must be
		// refused; the second prayer on the second player, the cat at -3, and the other player's
		// servant are expected refusals.
		Object[][] prayers = {{spawn("zombie_villager 2 64 2"), 0, "exorcism"}, {spawn("villager"), -1, "zombify"}, {zombie, -3, "prayer_of_undead"}, {zombie, -3, "prayer_of_undead"},
				{spawn("zombie"), -2, "prayer_of_undead"}, {cat, 2, "prayer_of_empathy"}, {fox, 3, "prayer_of_empathy"}, {alex, 1, "pray_of_protection"}, {alex, 1, null}, {cat, -3, null},
				{alexServant, -3, null}, {"at 4 64 4", 0, "pray_on_grave"}};
		for (Object[] prayer : prayers) {
			// Clearing the prayer cooldown before every row leaves only the alignment and the
			// target to decide the outcome.
			CooldownHandler.INSTANCE.setCooldown(host.player, CooldownType.NEXT_PRAY, 0);
			host.run("/tbalignment Dev set " + prayer[1]);
			// An entity target becomes "use on <number>", a string target is appended as it is,
			// giving "use at 4 64 4".
			List<String> out = host.run("use " + (prayer[0] instanceof Entity e ? "on " + e.m_19879_() : prayer[0]));
			// a prayer for another player syncs that player's protection, not Dev's
			assertTrue(out.contains(prayer[2] == null ? "[chat] tombstone.message.cant_pray {red}" : "[trigger] tombstone:" + prayer[2] + " by Dev")
					&& out.stream().noneMatch(l -> l.contains("CMessageProtection[entityId=" + host.player.m_19879_())), out::toString);
		}
		// the familiar's modifiers replace the last prayer's; the servant and the fox keep their owner when saved
		assertEquals(List.of(true, true, true, true, 1.0), List.of(TamableType.isTamedBy(host.player, reload(zombie)), TamableType.isTamedBy(host.player, reload(fox)),
				cap(reload(zombie), FAMILIAR_CAPABILITY).isActive(), cap(alex, PROTECTED_ENTITY_CAPABILITY).isActive(), zombie.m_21133_(Attributes.f_22285_)));
		// with the cooldown running nothing is spent
		String held = host.player.m_21205_().toString();
		List<String> out = run("use on", zombie);
		// A refused prayer prints just two lines, the refusal is the second, and the held ankh's
		// text is unchanged, so nothing was consumed or damaged.
		assertEquals(List.of(2, "[chat] tombstone.message.cant_pray {red}", held), List.of(out.size(), out.get(1), host.player.m_21205_().toString()));
	}

	@Test
	void farServantAndFriendlyAnimalJoinTheirOwnerAfterATick() {
		// The zombie is 30 blocks and the fox 25 blocks from the player at 0 64 0.
		LivingEntity zombie = spawn("zombie 30 64 0"), fox = spawn("fox 0 64 25");
		host.run("give tombstone:ankh_of_prayer");
		for (LivingEntity prayed : List.of(zombie, fox)) {
			CooldownHandler.INSTANCE.setCooldown(host.player, CooldownType.NEXT_PRAY, 0);
			// The zombie is prayed on at alignment -3 and the fox at 3, the values the previous
			// test uses for those two prayers.
			host.run("/tbalignment Dev set " + (prayed == zombie ? -3 : 3));
			run("use on", prayed);
		}
		host.run("tick");
		// After one tick both stand at the player's block.
		assertEquals("[0 64 0, 0 64 0]", List.of(zombie.m_20183_(), fox.m_20183_()).toString());
	}

	@Test
	void spectralWolfKeepsOwnerHomeAndLifetimeHealsAndEnds() {
		host.run("equip head " + enchanted("spectral_conjurer 20"));
		LivingEntity zombie = spawn("zombie 2 64 2");
		host.run("tick");
		run("hurt 1 by", zombie);
		// Index 2 is the wolf conjured by the hit, after the player and the zombie; it is replaced
		// by a reloaded copy, so what follows checks saved owner, home and attributes.
		host.level.entities.set(2, reload(host.level.entities.get(2)));
		SpectralWolf wolf = (SpectralWolf) host.level.entities.get(2);
		assertEquals(List.of(true, "0 64 0", 30.0, 5.0, 2.0), List.of(wolf.isOwner(host.player), wolf.getHomePos().m_122646_() + "", wolf.m_21133_(Attributes.f_22276_),
				wolf.m_21133_(Attributes.f_22281_), wolf.m_21133_(Attributes.f_22284_)));
		// its owner's goal: it takes as target whoever hurt its owner
		var goal = wolf.f_21346_.goals.stream().map(g -> g.goal()).filter(g -> g instanceof OwnerHurtByTargetGoal).findFirst().orElseThrow();
		assertTrue(goal.m_8036_());
		// The goal is checked and started by calling it directly, without waiting for ticks.
		goal.m_8056_();
		assertEquals(zombie, wolf.m_5448_());
		assertFalse(wolf.m_7292_(new MobEffectInstance(ModEffects.frostbite, 100)));
		wolf.m_21153_(20);
		host.run("tick 20");
		// Health was set to 20, and after 20 ticks it reads 21.
		assertEquals(21.0F, wolf.m_21223_());
		// five seconds per level of the enchantment, counted from the load
		assertEquals(List.of(false, true), List.of(host.run("tick 1979").toString().contains("[removed]"), host.run("tick").contains("[removed] tombstone:spectral_wolf #" + wolf.m_19879_())));
	}

	@Test
	void tamingTypesCaptureAndProtectionsKeptAcrossSaveAndLoad() {
		for (String name : new String[] {"fox", "cat", "zombie", "horse"}) {
			Entity entity = spawn(name);
			// A ankh is put in the head slot to see whether capturing drops it: the expected
			// result is that only the fox and the zombie end with that slot empty.
			entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.ankh_of_prayer));
			TamableType.setTamedBy(host.player, entity);
			TamableType type = TamableType.getType(entity);
			type.onCapture(entity, new CompoundTag());
			assertEquals(List.of(true, name.equals("fox") || name.equals("zombie")), List.of(type.is(entity) && host.player.m_20148_().equals(type.getOwnerId(entity)),
					((Mob) entity).m_6844_(EquipmentSlot.HEAD).m_41619_()), name);
		}
		// Index 3 is the zombie, spawned after the player, the fox and the cat.
		cap(host.level.entities.get(3), ServantEntityProvider.SERVANT_ENTITY_CAPABILITY).setSpellCaster(2);
		// Reads the value back from the ForgeCaps section of the reloaded entity's saved tag,
		// under the servant capability's key.
		assertEquals(2, reload(host.level.entities.get(3)).m_20240_(new CompoundTag()).m_128469_("ForgeCaps").m_128469_(ServantEntityProvider.RL + "").m_128451_("spell_caster"));
		cap(host.player, PROTECTED_ENTITY_CAPABILITY).apply(host.player, true);
		// A relog must resend the player's own protection as active.
		assertTrue(host.run("relog").contains("[packet] PLAY_TO_CLIENT CMessageProtection[entityId=" + host.player.m_19879_() + ", active=true]"));
		// a grave guardian is protected, and saved at its home
		LivingEntity guardian = spawn("tombstone:grave_guardian 9 64 9");
		var protection = cap(guardian, PROTECTED_ENTITY_CAPABILITY);
		assertEquals(List.of(true, "9 64 9"), List.of(protection.isActive(), protection.getSafeLocation(guardian).m_122646_() + ""));
		assertTrue(TamableType.isTamable(TamableType.getRandomTamableEntityType()) && BuiltInRegistries.f_256780_.m_7804_(TamableType.getRandomSummonableEntityType()));
	}

	@Test
	void perksGiveBonusesByLevelSeasonAndMask() {
		String lines = "";
		// Each perk's bonus text at level 5 is appended to one string so all five are compared in
		// one assertion.
		for (Perk perk : List.of(alchemist, concentration, rune_inscriber, shadow_walker, witch_doctor)) lines += perk.getCurrentBonusInfo(5);
		assertEquals("[+100% alchemist.bonus][+75% concentration.bonus1, +150% concentration.bonus2][+7 scribe.bonus][+50% shadow_walker.bonus1, shadow_walker.bonus2][50% witch_doctor.bonus]",
				lines.replace("tombstone.perk.", ""));
		assertEquals(List.of(10, 5, 3, 1), List.of(gladiator.getLevelMax(), necromancer.getLevelMax(), necromancer.getCost(5), gladiator.getCost(7)));
		var cap = cap(host.player, TBCapabilityProvider.TB_CAPABILITY);
		cap.setPerk(necromancer, 2);
		cap.setPerk(shadow_walker, 1);
		host.run("equip head tombstone:rabbit_mask");
		// Christmas and the mask: necromancer is off while the alignment is not dark
		today("2026-12-20");
		// With the mask worn at Christmas, necromancer reads 0 while shadow_walker is raised from
		// 1 to 5.
		assertEquals(List.of(0, 5, "tombstone.perk.necromancer.disabled"), List.of(level(necromancer), level(shadow_walker), necromancer.getDisabledInfo(host.player).toString()));
		host.run("/tbalignment Dev set -1");
		today("2026-10-31");
		// At a dark alignment on Halloween, necromancer reads 5 from the 2 it was given,
		// shadow_walker 3, and alchemist, never set, 5.
		assertEquals(List.of(5, 3, 5), List.of(level(necromancer), level(shadow_walker), level(alchemist)));
		SharedConfigTombstone.allowed_perks.allowNecromancer.set(false);
		// The config flag is restored right after, since it is shared by all tests.
		assertEquals(0, cap.getPerkLevel(host.player, necromancer));
		SharedConfigTombstone.allowed_perks.allowNecromancer.set(true);
	}

	@Test
	void christmasGivesItsGiftsOnceToPlayersOfOverAnHour() {
		today("2026-12-25");
		// 78000 ticks are over an hour of play at 20 ticks per second.
		assertTrue(host.run("tick 78000").containsAll(List.of("[trigger] tombstone:christmas by Dev", "[trigger] tombstone:christmas_gift by Dev")));
		assertEquals("[slot 0: 1 tombstone:christmas_gift (held), slot 1: 1 tombstone:villager_gift]", host.run("inv") + "");
		// On relog on Christmas the christmas trigger fires again, as the fifth output line.
		assertEquals("[trigger] tombstone:christmas by Dev", host.run("relog").get(4));
		today("2026-12-10");
		// Outside Christmas a relog prints only four lines, and the gift flag is no longer set on
		// the player.
		assertEquals(4, host.run("relog").size());
		assertFalse(EntityHelper.getPersistentTag(host.player).m_128471_("has_christmas_gift"));
	}

	@Test
	void savedFamiliarsServantsAndFriendsGetModifiersAndGoalsBackOnJoining() {
		// Both entities are spawned straight from saved capability data, so the modifiers and
		// goals must be restored when they join the level.
		Mob zombie = (Mob) spawn("zombie {ForgeCaps:{\"tombstone:cap_familiar\":{familiar_active:1b},\"tombstone:cap_servant_entity\":{servant_owner_id:[I;1,2,3,4]}}}");
		Mob fox = (Mob) spawn("fox {ForgeCaps:{\"tombstone:cap_friendly_animal\":{friendly_owner_id:[I;1,2,3,4]}}}");
		assertEquals(List.of(1.0, false, false), List.of(zombie.m_21133_(Attributes.f_22285_), zombie.f_21345_.goals.isEmpty(), fox.f_21345_.goals.isEmpty()));
	}

	@Test
	void christmasHatGivesTreasureSeeker() {
		host.run("equip head tombstone:christmas_hat");
		assertEquals(2, level(treasure_seeker));
	}
}
