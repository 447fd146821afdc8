// Stand-in for the loader's list of loaded mods: each mod id with the file (folder or jar) it was loaded from.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import javax.annotation.*;

public class ModList {
	private static final ModList INSTANCE = new ModList();

	/** Filled by the loader as it finds each mod. */
	public final Map<String, ModFileInfo> mods = new LinkedHashMap<>();

	public static ModList get() { return INSTANCE; }

	public boolean isLoaded(String modId) { return mods.containsKey(modId); }
	@Nullable public ModFileInfo getModFileById(String modId) { return mods.get(modId); }
	public Optional<? extends ModContainer> getModContainerById(String modId) { return isLoaded(modId) ? Optional.of(new ModContainer(modId)) : Optional.empty(); }

	public record ModFileInfo(ModFile file) {
		public ModFile getFile() { return file; }
	}

	public record ModFile(Path root) {
		public Path findResource(String... path) { return root.resolve(String.join("/", path)); }
	}
}
