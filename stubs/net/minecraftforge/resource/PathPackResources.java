// Stand-in for the loader's pack read from a folder.
package net.minecraftforge.resource;

import java.io.*;
import java.nio.file.*;
import javax.annotation.*;
import net.minecraft.server.packs.*;

public class PathPackResources implements PackResources {
	private final Path source;

	/**
	 * This stub ignores the pack id and the builtin flag, while the loader's pack keeps both.
	 */
	public PathPackResources(String packId, boolean isBuiltin, Path source) {
		this.source = source;
	}

	@Override @Nullable public InputStream m_8017_(String... path) throws IOException {
		Path file = source.resolve(String.join("/", path));
		return Files.isRegularFile(file) ? Files.newInputStream(file) : null;
	}
}
