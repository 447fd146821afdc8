// Stand-in for the game's math helpers.
package net.minecraft.util;

public class Mth {
	/**
	 * Exact Math.sin here, unlike the game, which reads sine and cosine from a lookup table.
	 */
	public static float m_14031_(float value) { return (float) Math.sin(value); }
	public static float m_14089_(float value) { return (float) Math.cos(value); }
	public static float m_14116_(float value) { return (float) Math.sqrt(value); }
	public static int m_14143_(float value) { return (int) Math.floor(value); }
	public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
	public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
	public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
	public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }
	public static float m_14189_(float delta, float start, float end) {
		float diff = (end - start) % 360.0F;
		if (diff >= 180.0F) diff -= 360.0F;
		if (diff < -180.0F) diff += 360.0F;
		return start + delta * diff;
	}
}
