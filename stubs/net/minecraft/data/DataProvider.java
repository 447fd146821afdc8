// Stand-in for the game's data provider: a named step of data generation that writes files.
package net.minecraft.data;

import com.google.common.hash.*;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.concurrent.*;

public interface DataProvider {
	CompletableFuture<?> m_213708_(CachedOutput output);
	String m_6055_();

	/** Writes the JSON, pretty-printed, to path. */
	static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
		byte[] data = (new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n").getBytes(StandardCharsets.UTF_8);
		try {
			output.m_213871_(path, data, Hashing.sha1().hashBytes(data));
			return CompletableFuture.completedFuture(null);
		} catch (IOException e) {
			return CompletableFuture.failedFuture(e);
		}
	}
}
