// Stand-in for the game's registry lookup handed to data providers.
package net.minecraft.core;

public interface HolderLookup<T> {
	interface Provider {
	}
}
