// Stand-in for the loader's block state provider: variants per block, with the block models they use.
package net.minecraftforge.client.model.generators;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.data.*;

public abstract class BlockStateProvider implements DataProvider {
	private final PackOutput.PathProvider pathProvider;
	protected final String modid;
	private final BlockModelProvider blockModels;
	private final Map<Block, JsonObject> registeredBlocks = new LinkedHashMap<>();

	public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
		this.pathProvider = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "blockstates");
		this.modid = modid;
		this.blockModels = new BlockModelProvider(output, modid, exFileHelper) {
			@Override protected void registerModels() {}
		};
	}

	protected abstract void registerStatesAndModels();

	public BlockModelProvider models() { return blockModels; }
	public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }
	public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

	public void simpleBlock(Block block, ModelFile model) {
		JsonObject variants = new JsonObject();
		variants.add("", variant(model, 0, 0));
		setVariants(block, variants);
	}

	/** Upright along y; the horizontal model turned for x and z. */
	public void axisBlock(RotatedPillarBlock block, ModelFile vertical, ModelFile horizontal) {
		JsonObject variants = new JsonObject();
		variants.add("axis=x", variant(horizontal, 90, 90));
		variants.add("axis=y", variant(vertical, 0, 0));
		variants.add("axis=z", variant(horizontal, 90, 0));
		setVariants(block, variants);
	}

	private void setVariants(Block block, JsonObject variants) {
		JsonObject json = new JsonObject();
		json.add("variants", variants);
		registeredBlocks.put(block, json);
	}

	private static JsonObject variant(ModelFile model, int x, int y) {
		JsonObject json = new JsonObject();
		json.addProperty("model", model.getLocation().toString());
		if (x != 0) json.addProperty("x", x);
		if (y != 0) json.addProperty("y", y);
		return json;
	}

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		// Only block models and states are cleared and written here, while the loader's provider
		// does the same for item models through its own item model provider.
		blockModels.generatedModels.clear();
		registeredBlocks.clear();
		registerStatesAndModels();
		List<CompletableFuture<?>> writes = new ArrayList<>();
		writes.add(blockModels.generateAll(cache));
		registeredBlocks.forEach((block, json) -> writes.add(DataProvider.m_253162_(cache, json, pathProvider.m_245731_(BuiltInRegistries.f_256975_.m_7981_(block)))));
		return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
	}

	@Override public String m_6055_() { return "Block States: " + modid; }
}
