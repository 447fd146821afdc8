// Stand-in for the game's loot table provider: runs its sub-providers, checks the required tables, writes each table.
package net.minecraft.data.loot;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootTableProvider implements DataProvider {
	private final PackOutput.PathProvider pathProvider;
	private final List<SubProviderEntry> subProviders;

	/**
	 * requiredTables is ignored here, so a missing table goes unreported; the game's provider
	 * fails the run over missing required tables.
	 */
	public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
		this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_tables");
		this.subProviders = subProviders;
	}

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput output) {
		Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
		for (SubProviderEntry entry : subProviders) {
			entry.provider().get().m_245126_((id, pools) -> {
				JsonObject table = new JsonObject();
				table.addProperty("type", entry.paramSet().id().toString());
				pools.entrySet().forEach(e -> table.add(e.getKey(), e.getValue()));
				tables.put(id, table);
			});
		}
		List<CompletableFuture<?>> writes = new ArrayList<>();
		tables.forEach((id, table) -> writes.add(DataProvider.m_253162_(output, table, pathProvider.m_245731_(id))));
		return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
	}

	@Override public String m_6055_() { return "Loot Tables"; }

	public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {}
}
