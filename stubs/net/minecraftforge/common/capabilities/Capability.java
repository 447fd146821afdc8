// Stand-in for the loader's capability: a named key for data or behaviour attached to game objects.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.*;

public final class Capability<T> {
	private final String name;

	Capability(String name) { this.name = name; }

	public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> instance) {
		return this == toCheck ? instance.cast() : LazyOptional.empty();
	}

	@Override public String toString() { return "Capability[" + name + "]"; }
}
