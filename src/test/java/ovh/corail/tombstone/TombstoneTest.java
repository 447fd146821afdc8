/*
 * Drives the tombstone mod through the Host harness, which starts a game, runs command strings and
 * returns the lines each one produces as chat, packet, trigger or spawn records. Each test starts
 * its own Host and asserts on those lines or on capability and block state read back from the
 * host. The tests cover the tbalignment command and its argument errors, knowledge and alignment
 * rewards that move perk levels and survive a relog, and decorative graves. The grave tests cover
 * gaining a soul over time, dropping their own stack, freeing souls into a receptacle and who may
 * break them.
 */
package ovh.corail.tombstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import org.junit.jupiter.api.Test;
import ovh.corail.tombstone.api.capability.ISoulConsumer;
import ovh.corail.tombstone.api.capability.ITBCapability;
import ovh.corail.tombstone.block.BlockDecorativeGrave;
import ovh.corail.tombstone.block.SoulType;
import ovh.corail.tombstone.capability.SoulConsumerProvider;
import ovh.corail.tombstone.capability.TBCapabilityProvider;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.registry.ModPerks;
import ovh.corail.tombstone.tileentity.BlockEntityDecorativeGrave;

class TombstoneTest {
	/**
	 * Throws IllegalStateException when the player carries no tombstone capability, so a missing
	 * capability fails the test at the lookup instead of as a null later.
	 */
	private static ITBCapability cap(Player player) {
		return player.getCapability(TBCapabilityProvider.TB_CAPABILITY).orElseThrow(IllegalStateException::new);
	}

	@Test
	void alignmentCommandShowsSetsAndRewardsWithItsMistakes() {
		Host host = Host.start();
		// With no arguments the command answers with exactly this one usage line.
		String usage = "[chat] tombstone.command.tbalignment.usage";
		assertEquals(List.of(usage), host.run("/tbalignment"));
		host.run("/tbalignment Dev set -2");
		// Setting level -2 is expected to show as darkness II with the value -1500.
		assertEquals("[chat] tombstone.message.show_alignment[Dev, tombstone.message.darkness[II], -1500] {dark_purple}", host.run("/tbalignment Dev show").get(0));
		// a reward against a dark alignment counts double; the client's copy follows
		assertEquals("[chat] tombstone.message.increase_of[tombstone.message.your_alignment, 100] {dark_purple}", host.run("/tbalignment Dev increase 100").get(0));
		// Worked number: -1500 plus the doubled 100, that is 200, gives -1300 on the capability
		// read here.
		assertEquals(-1300, cap(Minecraft.m_91087_().f_91074_).getAlignmentValue());
		// A negative amount is refused as not positive, while 0 and 5001 are refused as invalid
		// values, bracketing the amounts the command accepts.
		assertEquals(List.of("[chat] tombstone.message.positive_integer {red}"), host.run("/tbalignment Dev decrease -5"));
		assertEquals(List.of("[chat] tombstone.message.invalid_value {red}"), host.run("/tbalignment Dev increase 0"));
		assertEquals(List.of("[chat] tombstone.message.invalid_value {red}"), host.run("/tbalignment Dev increase 5001"));
		// This range error comes from the command parser's integer argument, which names 4 as the
		// largest allowed level.
		assertTrue(host.run("/tbalignment Dev set 7").get(0).startsWith("[chat] Integer must not be more than 4, found 7"));
	}

	@Test
	void capabilityRewardsAndLosesKnowledgeAndKeepsAllAcrossSaveAndLoad() {
		Host host = Host.start();
		ServerPlayer dev = host.player;
		ITBCapability cap = cap(dev);
		// report() gives only what happened since its previous call, so each exact check sees just
		// the latest step: ten knowledge brings level-up with 3 perk points, two packets and the
		// first_knowledge trigger.
		cap.rewardKnowledge(dev, 10);
		assertEquals(List.of("[chat] tombstone.message.increase_of[tombstone.message.your_knowledge, 10] {dark_purple}", "[client] tombstone.message.level_up[3] {gold}",
				"[packet] PLAY_TO_CLIENT CMessageLevelUp[perkPoints=3]", "[packet] PLAY_TO_CLIENT CMessageTBCapability[syncType=KNOWLEDGE, knowledge=10, alignment=0, perks={}]",
				"[trigger] tombstone:first_knowledge by Dev"), host.report());
		// Knowledge reaches 400 here, which is expected to give 16 perk points and the mastery_1
		// trigger; one more point, to 401, gives mastery_2.
		cap.rewardKnowledge(dev, 390);
		assertTrue(host.report().containsAll(List.of("[client] tombstone.message.level_up[16] {gold}", "[trigger] tombstone:mastery_1 by Dev")));
		cap.rewardKnowledge(dev, 1);
		assertTrue(host.report().contains("[trigger] tombstone:mastery_2 by Dev"));
		// Three levels of gladiator count as three used perk points.
		cap.setPerk(ModPerks.gladiator, 3);
		assertEquals(3, cap.getUsedPerkPoints(dev));
		// one perk point less: the perk loses a level
		cap.loseKnowledge(dev, 1);
		assertEquals(List.of("[chat] tombstone.message.decrease_of[tombstone.message.your_knowledge, 1] {dark_purple}",
				"[packet] PLAY_TO_CLIENT CMessageTBCapability[syncType=ALL, knowledge=400, alignment=0, perks={gladiator=2}]"), host.report());
		cap.rewardAlignment(dev, 1500);
		// relog reloads the player, and the ALL sync it sends carries the saved knowledge,
		// alignment and perk levels.
		assertTrue(host.run("relog").contains("[packet] PLAY_TO_CLIENT CMessageTBCapability[syncType=ALL, knowledge=400, alignment=1500, perks={gladiator=2}]"));
		// The relog replaces host.player, so the capability is read again from the new player
		// object.
		ITBCapability back = cap(host.player);
		// Expected after reload: 400 knowledge gives 19 total perk points, and 1500 alignment
		// gives alignment level 2.
		assertEquals(List.of(400, 19, 1500, 2, Map.of(ModPerks.gladiator, 2)),
				List.of(back.getKnowledge(), back.getTotalPerkPoints(), back.getAlignmentValue(), back.getAlignmentLevel(), back.getPerks()));
	}

	@Test
	void decorativeGraveGetsASoulByItselfInTime() {
		Host host = Host.start();
		host.run("give tombstone:decorative_grave_simple");
		host.run("use at 9 64 9");
		// The seed is set after placing the grave so the random checks during the long tick run
		// happen the same way on every run.
		Helper.RANDOM.setSeed(3);
		host.run("tick 120000");
		assertTrue(host.level.m_8055_(new BlockPos(9, 64, 9)).m_61143_(BlockDecorativeGrave.SOUL_TYPE).hasSoul());
	}

	@Test
	void mossyGravePlacedFromItsStackDropsItsStackAgain() {
		Host host = Host.start();
		// The BlockStateTag on the stack picks the mossy texture for the placed block.
		String mossy = "tombstone:decorative_grave_simple {BlockStateTag:{model_texture:\"mossy\"}}";
		host.run("give " + mossy);
		host.run("use at 11 64 11");
		// The second output line of the break is the drop, which must carry the same tag the grave
		// was placed from.
		assertEquals("[spawned] minecraft:item 1 " + mossy + " at 11 64 11", host.run("break 11 64 11").get(1));
	}

	@Test
	void decorativeGraveFreesAndGivesSoulsAndOnlyItsOwnerBreaksIt() {
		Host host = Host.start();
		BlockPos pos = new BlockPos(7, 64, 7);
		// The engraved_name on the stack becomes the owner name of the placed block entity.
		host.run("give tombstone:decorative_grave_simple {engraved_name:\"Dev\"}");
		host.run("use at 7 64 7");
		assertEquals("Dev", ((BlockEntityDecorativeGrave) host.level.m_7702_(pos)).getOwnerName());
		host.run("give tombstone:receptacle_of_soul");
		List<String> out = host.run("use at 7 64 7");
		// The message supplier prints all output lines if any expected line is missing.
		assertTrue(out.containsAll(List.of("[spawned] minecraft:lightning_bolt at 7 64 7", "[chat] tombstone.message.free_soul_success {gold}",
				"[chat] tombstone.message.increase_of[tombstone.message.your_alignment, 50] {dark_purple}")), out::toString);
		// After a successful free the grave's soul type is WEAK, the player has 10 knowledge and
		// the held receptacle stack is used up, with a count of 0.
		assertEquals(List.of(SoulType.WEAK, 10, 0), List.of(host.level.m_8055_(pos).m_61143_(BlockDecorativeGrave.SOUL_TYPE), cap(host.player).getKnowledge(), host.player.m_21205_().m_41613_()));
		host.run("give tombstone:receptacle_of_soul");
		host.run("tick 10");
		// A second receptacle used ten ticks later fails to free a soul.
		assertTrue(host.run("use at 7 64 7").contains("[chat] tombstone.message.free_soul_failed"));
		// a consumer that refuses this grave
		host.level.m_46597_(pos, host.level.m_8055_(pos).m_61124_(BlockDecorativeGrave.SOUL_TYPE, SoulType.WEAK));
		// Slot 3 gets an item whose soul consumer is never enchanted, never accepts an enchant and
		// fails any enchant, so using it must give the not-allowed message.
		host.player.m_150109_().f_35974_.set(3, new ItemStack(new Item(new Item.Properties()) {
			@Override public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
				return new SoulConsumerProvider(new ISoulConsumer() {
					@Override public boolean isEnchanted(ItemStack stack) { return false; }
					@Override public boolean canEnchant(Level level, BlockPos pos, Player player, ItemStack stack) { return false; }
					@Override public ConsumeResult setEnchant(Level level, BlockPos pos, ServerPlayer player, ItemStack stack, int soul) { return ConsumeResult.fail(); }
				});
			}
		}));
		host.run("hold 3");
		assertTrue(host.run("use at 7 64 7").contains("[chat] tombstone.message.enchant_item_not_allowed"));
		// Swapping host.player for a new player named Alex makes the next break run as a player
		// who is not the engraved owner.
		host.player = new ServerPlayer(host.level, "Alex");
		assertTrue(host.run("break 7 64 7").get(0).startsWith("Alex cannot break"));
		// A fresh Host still finds the WEAK grave here, so the world outlives Host.start. Its
		// default player Dev, the owner, breaks it, and the drop keeps the engraved_name tag.
		assertEquals(List.of("Dev broke Block{tombstone:decorative_grave_simple}[model_texture=NORMAL,soul_type=WEAK]",
				"[spawned] minecraft:item 1 tombstone:decorative_grave_simple {engraved_name:\"Dev\"} at 7 64 7"), Host.start().run("break 7 64 7"));
	}
}
