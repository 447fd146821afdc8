// Stand-in for the game's data generation output: writes a generated file.
package net.minecraft.data;

import com.google.common.hash.*;
import java.io.*;
import java.nio.file.*;

@FunctionalInterface
public interface CachedOutput {
	void m_213871_(Path path, byte[] data, HashCode hash) throws IOException;
}
