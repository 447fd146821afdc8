// Stand-in for the game's data generator: the providers added for a run, each writing its files under one folder.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

public class DataGenerator {
	private final PackOutput output;
	private final List<DataProvider> providers = new ArrayList<>();
	/** The files each provider wrote in the last run, by provider name. */
	public final Map<String, List<Path>> written = new LinkedHashMap<>();

	public DataGenerator(Path root) { output = new PackOutput(root); }

	public PackOutput getPackOutput() { return output; }

	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		if (run) providers.add(provider);
		return provider;
	}

	public void m_123917_() throws IOException {
		for (DataProvider provider : providers) {
			List<Path> files = written.computeIfAbsent(provider.m_6055_(), name -> new ArrayList<>());
			try {
				provider.m_213708_((path, data, hash) -> {
					Files.createDirectories(path.getParent());
					Files.write(path, data);
					files.add(path);
				}).join();
			} catch (CompletionException e) {
				if (e.getCause() instanceof IOException io) throw io;
				if (e.getCause() instanceof RuntimeException r) throw r;
				throw e;
			}
		}
	}
}
