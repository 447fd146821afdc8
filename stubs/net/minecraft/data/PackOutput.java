// Stand-in for the game's data generation folder: assets and data below one root.
package net.minecraft.data;

import java.nio.file.*;
import net.minecraft.resources.*;

public class PackOutput {
	private final Path root;

	public PackOutput(Path root) { this.root = root; }

	public Path m_247566_(Target target) { return root.resolve(target.directory); }
	public PathProvider m_245269_(Target target, String kind) { return new PathProvider(m_247566_(target), kind); }

	public enum Target {
		DATA_PACK("data"), RESOURCE_PACK("assets");

		final String directory;

		Target(String directory) { this.directory = directory; }
	}

	/** Where files of one kind go: folder/namespace/kind/path.json. */
	public static class PathProvider {
		private final Path folder;
		private final String kind;

		PathProvider(Path folder, String kind) {
			this.folder = folder;
			this.kind = kind;
		}

		public Path m_245731_(ResourceLocation id) { return folder.resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json"); }
	}
}
