// Stand-in for the game's six directions.
package net.minecraft.core;

import java.util.*;
import net.minecraft.util.*;

/**
 * Unlike the game's Direction, this stub enum does not implement StringRepresentable; only Axis
 * does.
 */
public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int dx, dy, dz;

	Direction(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public int m_122429_() { return dx; }
	public int m_122430_() { return dy; }
	public int m_122431_() { return dz; }
	public Direction m_122424_() { return values()[ordinal() ^ 1]; }
	public Axis m_122434_() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }
	public String m_122433_() { return name().toLowerCase(Locale.ROOT); }
	public static Direction m_235672_(RandomSource random) { return values()[random.m_188503_(values().length)]; }

	public enum Axis implements StringRepresentable {
		X, Y, Z;

		@Override public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
	}
}
