// Stand-in for the loader's language provider: keys to texts, written as assets/<mod>/lang/<locale>.json.
package net.minecraftforge.common.data;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class LanguageProvider implements DataProvider {
	private final Map<String, String> data = new TreeMap<>();
	private final PackOutput output;
	private final String modid;
	private final String locale;

	public LanguageProvider(PackOutput output, String modid, String locale) {
		this.output = output;
		this.modid = modid;
		this.locale = locale;
	}

	protected abstract void addTranslations();

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		addTranslations();
		JsonObject json = new JsonObject();
		data.forEach(json::addProperty);
		return data.isEmpty() ? CompletableFuture.completedFuture(null)
				: DataProvider.m_253162_(cache, json, output.m_245269_(PackOutput.Target.RESOURCE_PACK, "lang").m_245731_(new ResourceLocation(modid, locale)));
	}

	@Override public String m_6055_() { return "Languages: " + locale; }

	public void add(Block key, String name) { add(key.m_7705_(), name); }
	public void add(Item key, String name) { add(key.m_5524_(), name); }
	public void add(String key, String value) {
		// A duplicate key here replaces the earlier text, while the loader throws.
		data.put(key, value);
	}
}
