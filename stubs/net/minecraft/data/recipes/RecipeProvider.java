// Stand-in for the game's recipe provider: writes the recipes its subclass gives, as data/<namespace>/recipes/<path>.json.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.advancements.*;
import net.minecraft.data.*;
import net.minecraft.world.level.*;

public abstract class RecipeProvider implements DataProvider {
	protected final PackOutput.PathProvider f_236355_;

	public RecipeProvider(PackOutput output) { f_236355_ = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes"); }

	protected abstract void m_245200_(Consumer<FinishedRecipe> writer);
	protected static CriterionTriggerInstance m_125977_(ItemLike item) { return new CriterionTriggerInstance() {}; }

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput output) {
		List<CompletableFuture<?>> writes = new ArrayList<>();
		m_245200_(recipe -> {
			// Only the recipe JSON is written, with no duplicate-id check; the game's provider
			// also writes each recipe's advancement and throws on a repeated id.
			writes.add(DataProvider.m_253162_(output, recipe.m_125966_(), f_236355_.m_245731_(recipe.m_6445_())));
		});
		return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
	}

	@Override public String m_6055_() { return "Recipes"; }
}
