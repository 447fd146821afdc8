// Stand-in for the command library's read-only view of a reader.
package com.mojang.brigadier;

public interface ImmutableStringReader {
	String getString();
	int getCursor();
}
