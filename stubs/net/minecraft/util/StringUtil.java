// Stand-in for the game's string helpers.
package net.minecraft.util;

public class StringUtil {
	/** Ticks as m:ss (h:mm:ss past an hour). */
	public static String m_14404_(int ticks) {
		int seconds = ticks / 20, minutes = seconds / 60, hours = minutes / 60;
		return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes % 60, seconds % 60) : String.format("%d:%02d", minutes, seconds % 60);
	}
}
