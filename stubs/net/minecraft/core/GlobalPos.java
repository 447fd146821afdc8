// Stand-in for the game's position in a given dimension.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public final class GlobalPos {
	private final ResourceKey<Level> dimension;
	private final BlockPos pos;

	private GlobalPos(ResourceKey<Level> dimension, BlockPos pos) {
		this.dimension = dimension;
		this.pos = pos;
	}

	public static GlobalPos m_122643_(ResourceKey<Level> dimension, BlockPos pos) { return new GlobalPos(dimension, pos); }
	public ResourceKey<Level> m_122640_() { return dimension; }
	public BlockPos m_122646_() { return pos; }

	@Override public boolean equals(Object o) { return o instanceof GlobalPos g && g.dimension.equals(dimension) && g.pos.equals(pos); }
	@Override public int hashCode() { return dimension.hashCode() * 31 + pos.hashCode(); }
	/**
	 * This stub prints only the dimension's id, where the game prints the whole key.
	 */
	@Override public String toString() { return dimension.m_135782_() + " " + pos; }
}
