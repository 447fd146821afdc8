// Stand-in for the game's pack list entry: id, title, description from its pack.mcmeta, required flag, position, source.
package net.minecraft.server.packs.repository;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import javax.annotation.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.packs.*;

public record Pack(String id, Component title, boolean required, Component description, PackType type, Position position, PackSource source) {
	/** Reads the pack's metadata; a pack without pack.mcmeta is not offered (null). */
	@Nullable
	public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources, PackType type, Position position, PackSource source) {
		try (PackResources pack = resources.open(id); InputStream meta = pack.m_8017_("pack.mcmeta")) {
			if (meta == null) return null;
			JsonObject section = JsonParser.parseReader(new InputStreamReader(meta, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("pack");
			return new Pack(id, title, required, Component.m_237113_(section.get("description").getAsString()), type, position, source);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public enum Position { TOP, BOTTOM }

	@FunctionalInterface
	public interface ResourcesSupplier {
		PackResources open(String id);
	}
}
