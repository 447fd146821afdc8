/*
 * Checks the xycraft override mod inside the Host harness. It verifies that 23 block families in
 * 16 colours are registered in the block and item registries with names and copied properties. It
 * also covers the mod's creative tab, crying obsidian drip particles, magma damage and bubble
 * columns, and the built-in resource packs, which change with the loaded mods. A datagen run is
 * checked file by file. ids() turns OverrideContent.Map.ListOfBlocks into id strings, the one
 * ordered list that the registry, tab and datagen checks compare against.
 */
package tv.melsatra.xycraft.override;

import static com.eldalor.kikoz.DoorsTest.entries;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static tv.melsatra.xycraft.core.content.CustomColors.Red;

import host.Host;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.override.content.OverrideContent;
import tv.melsatra.xycraft.override.content.blocks.MagmaOverrideBlock;

class OverrideTest {
	private static List<String> ids() {
		// Keeps the order of ListOfBlocks, because the tab check compares this list with equals
		// and so in order.
		return OverrideContent.Map.ListOfBlocks.stream().map(c -> c.id().toString()).toList();
	}

	/**
	 * A particle line splits into the tag, one further word and then x, y and z at word positions
	 * 2 to 4. For example "[particle] p 99.9 64.5 100.3" gives {99.9, 64.5, 100.3}.
	 */
	private static List<double[]> particles(List<String> out) {
		return out.stream().filter(l -> l.startsWith("[particle] ")).map(l -> l.split(" "))
				.map(w -> new double[] {Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])}).toList();
	}

	@Test
	void startRegistersEveryColourOfEveryFamilyWithItsNameAndCopiedProperties() {
		// The harness loader keeps the constructed mod object under its mod id.
		assertInstanceOf(XyOverride.class, Host.start().loader.mods.get(XyOverride.ModId));
		// 23 families times 16 colours gives 368 ids.
		assertEquals(23 * 16, ids().size());
		for (BlockContent content : OverrideContent.Map.ListOfBlocks) {
			// Each id must resolve to the content's block in both registries checked. The cast
			// requires the item lookup to return a BlockItem that places that same block.
			assertEquals(content.block(), BuiltInRegistries.f_256975_.m_7745_(content.id()));
			assertEquals(content.block(), ((BlockItem) BuiltInRegistries.f_257033_.m_7745_(content.id())).m_40614_());
		}
		BlockContent stoneBricks = OverrideContent.StoneBricks.get(Red);
		assertEquals("Red Stone Bricks", stoneBricks.getLocalizedName("en_us"));
		assertEquals("xycraft_override:red_stone_bricks", stoneBricks.id().toString());
		// Properties are compared by their toString text, so any printed field that differs from
		// the copied vanilla block fails.
		assertEquals(Blocks.f_50735_.properties().toString(), OverrideContent.PolishedBlackstoneBricks.get(Red).block().properties().toString());
		assertEquals(Blocks.f_50076_.properties().toString(), OverrideContent.Bricks.get(Red).block().properties().toString());
	}

	@Test
	void tabComesAfterTheWorldTabAndHoldsExactlyTheContent() {
		Host host = Host.start();
		List<String> out = host.run("tab xycraft_override:xycraft_override");
		// The first three output lines are the tab's title, its icon stack and the tab it is
		// ordered after.
		assertEquals(List.of("title: itemGroup.xycraft_override", "icon: 1 xycraft_override:red_chiseled_stone_bricks",
				"after: xycraft_world:xycraft_world"), out.subList(0, 3));
		// The entries listed after those lines must be exactly ids(), in the same order.
		assertEquals(ids(), entries(out));
		// The content must not leak into another mod's tab.
		assertTrue(entries(host.run("tab eldalor:mcwbridges")).stream().noneMatch(id -> id.startsWith("xycraft_override")));
	}

	@Test
	void cryingObsidianDripsFromSidesAndBottomOnlyWhereUncovered() {
		Host host = Host.start();
		host.run("place xycraft_override:red_crying_obsidian 100 64 100");
		List<double[]> drips = particles(host.run("tick 1000"));
		// Drips are random, so the bounds are loose: over 1000 ticks they must fall between 100
		// and 250.
		assertTrue(drips.size() > 100 && drips.size() < 250, "drips: " + drips.size());
		for (double[] p : drips) {
			// 0.1 outside exactly one face: a side or the bottom, never the top.
			assertEquals(1, (p[0] == 99.9 || p[0] == 101.1 ? 1 : 0) + (p[1] == 63.9 ? 1 : 0) + (p[2] == 99.9 || p[2] == 101.1 ? 1 : 0));
			// Each drip also stays inside the block box widened by 0.1 on every side but the top.
			// For example {101.1, 64.3, 100.5} sits outside only the east face and passes both
			// checks.
			assertTrue(p[0] >= 99.9 && p[0] <= 101.1 && p[1] >= 63.9 && p[1] <= 65 && p[2] >= 99.9 && p[2] <= 101.1);
		}
		// Covering the four sides and the bottom leaves only the top open, and 300 ticks must then
		// give no drips at all.
		for (String side : List.of("99 64 100", "101 64 100", "100 64 99", "100 64 101", "100 63 100")) host.run("place minecraft:stone_bricks " + side);
		assertEquals(List.of(), particles(host.run("tick 300")));
	}

	@Test
	void magmaHurtsAndRaisesAPullingBubbleColumn() {
		Host host = Host.start();
		host.run("place minecraft:water 20 65 20");
		host.run("place minecraft:water 20 66 20");
		// Placing the magma block schedules its own tick 20 ticks later.
		assertTrue(host.run("place xycraft_override:red_magma_block 20 64 20").contains("scheduled tick: Block{xycraft_override:red_magma_block} at 20 64 20 in 20 ticks"));
		host.run("tick 19");
		// After 19 ticks the water two blocks up is unchanged.
		assertEquals("20 66 20: Block{minecraft:water} (strength 100.0/100.0, no occlusion)", host.run("block 20 66 20").get(0));
		host.run("tick");
		// The 20th tick turns the water into a bubble column with drag=true reaching two blocks
		// above the magma.
		assertTrue(host.run("block 20 66 20").get(0).startsWith("20 66 20: Block{minecraft:bubble_column}[drag=true]"));
		host.run("place xycraft_override:blue_magma_block 30 64 30");
		host.run("tick 20");
		// When the magma comes first, placing water above it schedules a new magma tick, the
		// second output line, and 20 ticks later the column forms.
		assertTrue(host.run("place minecraft:water 30 65 30").get(1).startsWith("scheduled tick: Block{xycraft_override:blue_magma_block}"));
		host.run("tick 20");
		assertTrue(host.run("block 30 65 30").get(0).contains("bubble_column"));

		// Stepping on the magma deals 1.0 damage, taking health from 20 to 19, in the second
		// output line.
		assertEquals("Dev hurt by hotFloor for 1.0, health 19.0", host.run("step 20 64 20").get(1));
		// Sneaking gives only the step line, with no damage line.
		assertEquals(1, host.run("step 20 64 20 sneaking").size());
		ItemStack boots = new ItemStack(OverrideContent.Bricks.get(Red).item());
		boots.m_41663_(Enchantments.f_44974_, 1);
		host.player.m_8061_(EquipmentSlot.FEET, boots);
		// With this enchantment on the feet, stepping also gives a single line and no damage.
		assertEquals(1, host.run("step 20 64 20").size());
		var magma = (MagmaOverrideBlock) OverrideContent.Magma.get(Red).block();
		// The block reports drag and a drag value of true even at the origin with its default
		// state, matching the drag=true column above.
		assertTrue(magma.hasDrag(host.level, BlockPos.f_121853_, magma.m_49966_()) && magma.getDrag(host.level, BlockPos.f_121853_, magma.m_49966_()));
	}

	@Test
	void frostWalkerOnTheHeadDoesNotSpareTheHotFloor() {
		Host host = Host.start();
		host.run("place xycraft_override:red_magma_block 40 64 40");
		host.run("equip head xycraft_override:red_bricks {Enchantments:[{id:\"minecraft:frost_walker\",lvl:1}]}");
		// The same enchantment on the head slot still leaves the damage line in place.
		assertEquals("Dev hurt by hotFloor for 1.0, health 19.0", host.run("step 40 64 40").get(1));
	}

	@Test
	void packsOfferTheBuiltInClientPacksOnly() {
		Host host = Host.start();
		List<String> out = host.run("packs");
		assertEquals("4 packs for client resources", out.get(0));
		assertEquals("builtin/add_xycraft_overrides_stone: XyCraft Stone Overrides (required, top, built-in) XyCraft Stone Overrides", out.get(1));
		// Of the four client packs, the first three are marked required and the fourth is not.
		assertEquals(List.of(true, true, true, false), out.subList(1, 5).stream().map(l -> l.contains("required")).toList());
		assertEquals(List.of("0 packs for server data"), host.run("packs server"));
		var mods = ModList.get().mods;
		// Listing ae2 under the mod's own file makes a fifth pack appear. ModList.get() is shared
		// state, so each finally block restores it even when an assertion fails.
		mods.put("ae2", mods.get(XyOverride.ModId));
		try {
			assertTrue(host.run("packs").get(5).startsWith("builtin/add_xycraft_override_ae2: XyCraft AE2 Overrides (top"));
		} finally {
			mods.remove("ae2");
		}
		// With the override mod itself removed, no client packs are offered.
		var file = mods.remove(XyOverride.ModId);
		try {
			assertEquals(List.of("0 packs for client resources"), host.run("packs"));
		} finally {
			mods.put(XyOverride.ModId, file);
		}
	}

	@Test
	void datagenWritesTheClientAndServerFilesAsked(@TempDir Path dir) throws IOException {
		Host host = Host.start();
		// Asking for both client and server output writes 1880 files in one run.
		assertEquals("wrote 1880 files under " + dir.resolve("all"), host.run("datagen " + dir.resolve("all") + " client server").get(0));
		Path data = dir.resolve("all/data"), assets = dir.resolve("all/assets/xycraft_override");
		String pickaxe = Files.readString(data.resolve("minecraft/tags/blocks/mineable/pickaxe.json"));
		String lang = Files.readString(assets.resolve("lang/en_us.json"));
		for (String id : ids()) {
			// The id path after the colon names each per-block file.
			String path = id.substring(id.indexOf(':') + 1);
			// Every block must be pickaxe-mineable, have a loot table naming itself, have a
			// blockstate and an item model, and have a lang key.
			assertTrue(pickaxe.contains('"' + id + '"'));
			assertTrue(Files.readString(data.resolve("xycraft_override/loot_tables/blocks/" + path + ".json")).contains("\"name\": \"" + id + '"'));
			assertTrue(Files.exists(assets.resolve("blockstates/" + path + ".json")) && Files.exists(assets.resolve("models/item/" + path + ".json")));
			assertTrue(lang.contains("\"block." + id.replace(':', '.') + "\""));
		}
		assertTrue(lang.contains("\"block.xycraft_override.red_stone_bricks\": \"Red Stone Bricks\"") && lang.contains("\"itemGroup.xycraft_override\": \"XyCraft Override\""));
		for (String tag : List.of("minecraft/tags/blocks/stone_bricks", "xycraft_core/tags/blocks/purpur_blocks", "forge/tags/blocks/passive_boiler_heaters",
				"minecraft/tags/blocks/infiniburn_overworld", "minecraft/tags/blocks/dragon_immune", "minecraft/tags/blocks/needs_diamond_tool")) {
			assertTrue(Files.exists(data.resolve(tag + ".json")), tag);
		}
		assertTrue(Files.readString(assets.resolve("blockstates/red_purpur_pillar.json")).contains("red_purpur_pillar_horizontal"));
		assertTrue(Files.readString(assets.resolve("models/block/red_chiseled_sandstone.json")).contains("minecraft:block/sandstone_top"));
		assertTrue(Files.readString(assets.resolve("models/block/red_stone_bricks.json")).contains("0xFFB02E26"));
		// Whitespace and quotes are stripped before comparing. Eight stone bricks around a red dye
		// make 8 red stone bricks.
		assertEquals("{type:minecraft:crafting_shaped,pattern:[###,#D#,###],key:{#:{item:minecraft:stone_bricks},D:{item:minecraft:red_dye}},result:{item:xycraft_override:red_stone_bricks,count:8}}",
				Files.readString(data.resolve("xycraft_override/recipes/red_stone_bricks.json")).replaceAll("[\\s\"]", ""));

		host.run("datagen " + dir.resolve("server") + " server");
		host.run("datagen " + dir.resolve("client") + " client");
		// A server-only run writes data and no assets.
		assertTrue(Files.exists(dir.resolve("server/data")) && !Files.exists(dir.resolve("server/assets")));
		// A client-only run writes assets and nothing under data/minecraft.
		assertTrue(Files.exists(dir.resolve("client/assets")) && !Files.exists(dir.resolve("client/data/minecraft")));
	}
}
