// Stand-in for the loader's model provider: model builders by id, written as assets/<namespace>/models/<path>.json.
package net.minecraftforge.client.model.generators;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.data.*;

/**
 * The existing-file helper passed in is ignored, so parents are never checked here.
 */
public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
	protected final String modid;
	protected final String folder;
	private final PackOutput.PathProvider pathProvider;
	private final Function<ResourceLocation, T> factory;
	protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

	protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper existingFileHelper) {
		this.modid = modid;
		this.folder = folder;
		this.pathProvider = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
		this.factory = factory;
	}

	protected abstract void registerModels();

	/** The builder of a model: a path without namespace is the mod's, a path without folder goes in this provider's folder. */
	public T getBuilder(String path) {
		ResourceLocation id = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
		if (!id.m_135815_().contains("/")) id = id.m_246208_(folder + "/");
		return generatedModels.computeIfAbsent(id, factory);
	}

	public T withExistingParent(String name, String parent) { return withExistingParent(name, new ResourceLocation(parent)); }
	/**
	 * This stub takes any parent unchecked, while the loader checks that the parent model exists
	 * and fails if it does not.
	 */
	public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent)); }

	public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }
	public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		generatedModels.clear();
		registerModels();
		return generateAll(cache);
	}

	public CompletableFuture<?> generateAll(CachedOutput cache) {
		return CompletableFuture.allOf(generatedModels.entrySet().stream()
				.map(e -> DataProvider.m_253162_(cache, e.getValue().toJson(), pathProvider.m_245731_(e.getKey()))).toArray(CompletableFuture[]::new));
	}
}
