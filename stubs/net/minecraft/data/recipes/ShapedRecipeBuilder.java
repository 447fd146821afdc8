// Stand-in for the game's shaped recipe builder: a plain shaped recipe under the result's id; a block's item has its id.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class ShapedRecipeBuilder {
	private final ResourceLocation id;
	private final JsonObject json;

	private ShapedRecipeBuilder(ItemLike item, int count) {
		id = id(item);
		json = JsonParser.parseString("{type:'minecraft:crafting_shaped',pattern:[],key:{},result:{item:'" + id + "',count:" + count + "}}").getAsJsonObject();
	}

	private static ResourceLocation id(ItemLike item) { return item instanceof Block block ? BuiltInRegistries.f_256975_.m_7981_(block) : BuiltInRegistries.f_257033_.m_7981_(item.m_5456_()); }

	public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike item, int count) { return new ShapedRecipeBuilder(item, count); }
	public ShapedRecipeBuilder m_126130_(String row) { json.getAsJsonArray("pattern").add(row); return this; }
	public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { json.getAsJsonObject("key").add(symbol.toString(), JsonParser.parseString("{item:'" + id(item) + "'}")); return this; }
	/**
	 * The criterion is dropped here; the game's builder keeps it for the recipe's advancement.
	 */
	public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { return this; }
	/**
	 * No checks here; the game's builder throws when the pattern is empty, a symbol has no key, or
	 * no criterion was added.
	 */
	public void m_176498_(Consumer<FinishedRecipe> writer) { writer.accept(new FinishedRecipe(json, id)); }
}
