// Stand-in for the game's block loot sub-provider: a table per block, checked against the known blocks.
package net.minecraft.data.loot;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
	protected final Set<Item> f_243905_;
	protected final FeatureFlagSet f_243678_;
	private final Map<ResourceLocation, JsonObject> map = new LinkedHashMap<>();

	protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
		this.f_243905_ = explosionResistant;
		this.f_243678_ = enabledFeatures;
	}

	protected abstract void m_245660_();

	protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.f_256975_; }

	/** The block drops its own item, unless an explosion destroyed it (blocks whose items resist explosions always drop). */
	public void m_245724_(Block block) {
		JsonObject entry = new JsonObject();
		entry.addProperty("type", "minecraft:item");
		entry.addProperty("name", BuiltInRegistries.f_257033_.m_7981_(block.m_5456_()).toString());
		JsonObject pool = new JsonObject();
		pool.addProperty("rolls", 1.0);
		pool.addProperty("bonus_rolls", 0.0);
		pool.add("entries", array(entry));
		if (!f_243905_.contains(block.m_5456_())) {
			JsonObject survives = new JsonObject();
			survives.addProperty("condition", "minecraft:survives_explosion");
			pool.add("conditions", array(survives));
		}
		JsonObject table = new JsonObject();
		table.add("pools", array(pool));
		map.put(lootTable(block), table);
	}

	@Override
	public void m_245126_(BiConsumer<ResourceLocation, JsonObject> output) {
		m_245660_();
		// Unlike the game's, a block with no table is passed on with null instead of failing.
		// Blocks are not filtered by enabled features, and leftover tables are not reported.
		for (Block block : getKnownBlocks()) output.accept(lootTable(block), map.remove(lootTable(block)));
	}

	private static ResourceLocation lootTable(Block block) { return BuiltInRegistries.f_256975_.m_7981_(block).m_246208_("blocks/"); }

	private static JsonArray array(JsonObject element) {
		JsonArray array = new JsonArray();
		array.add(element);
		return array;
	}
}
