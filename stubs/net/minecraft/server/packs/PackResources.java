// Stand-in for the game's pack contents: files read from a pack's root.
package net.minecraft.server.packs;

import java.io.*;
import javax.annotation.*;

public interface PackResources extends AutoCloseable {
	/** A file at the pack's root, such as pack.mcmeta; null when the pack has none. */
	@Nullable InputStream m_8017_(String... path) throws IOException;

	@Override default void close() {}
}
