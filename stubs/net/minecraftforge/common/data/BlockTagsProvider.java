// Stand-in for the loader's block tags provider: tags to blocks, written as data/<namespace>/tags/blocks/<path>.json.
package net.minecraftforge.common.data;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public abstract class BlockTagsProvider implements DataProvider {
	private final PackOutput.PathProvider pathProvider;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final String modId;
	private final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();

	/**
	 * The existing-file helper is ignored here.
	 */
	public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
		this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "tags/blocks");
		this.lookupProvider = lookupProvider;
		this.modId = modId;
	}

	protected abstract void m_6577_(HolderLookup.Provider provider);

	protected TagAppender m_206424_(TagKey<Block> tag) { return new TagAppender(builders.computeIfAbsent(tag.location(), id -> new ArrayList<>())); }

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput output) {
		return lookupProvider.thenCompose(provider -> {
			builders.clear();
			m_6577_(provider);
			List<CompletableFuture<?>> writes = new ArrayList<>();
			// No entry is checked against the block registry here, while the loader's tag provider
			// fails on references that do not exist.
			builders.forEach((id, values) -> {
				JsonArray array = new JsonArray();
				values.forEach(array::add);
				JsonObject json = new JsonObject();
				json.add("values", array);
				writes.add(DataProvider.m_253162_(output, json, pathProvider.m_245731_(id)));
			});
			return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
		});
	}

	@Override public String m_6055_() { return "Block Tags: " + modId; }

	public record TagAppender(List<String> values) {
		public TagAppender m_255245_(Block block) {
			values.add(BuiltInRegistries.f_256975_.m_7981_(block).toString());
			return this;
		}
	}
}
