// Stand-in for the game's access to the registries of a level; damage types come from the data files on the class path.
package net.minecraft.core;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public class RegistryAccess {
	static {
		BuiltInRegistries.of(Registries.f_268580_).dataLoader = RegistryAccess::loadDamageType;
	}

	public <E> Registry<E> m_255025_(ResourceKey<? extends Registry<? extends E>> key) {
		@SuppressWarnings("unchecked") ResourceKey<Registry<E>> k = (ResourceKey<Registry<E>>) key;
		return BuiltInRegistries.of(k);
	}

	/** Reads data/<namespace>/damage_type/<path>.json, as a data pack would supply it. */
	private static DamageType loadDamageType(ResourceLocation id) {
		String path = "/data/" + id.m_135827_() + "/damage_type/" + id.m_135815_() + ".json";
		try (InputStream in = RegistryAccess.class.getResourceAsStream(path)) {
			if (in == null) return null;
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			return new DamageType(json.get("message_id").getAsString(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0.0F);
		} catch (Exception e) {
			return null;
		}
	}
}
