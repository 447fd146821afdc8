// Stand-in for the game's screen; the console has no keyboard, so Shift is a flag the host may set.
package net.minecraft.client.gui.screens;

public class Screen {
	public static boolean shiftDown;

	public static boolean m_96638_() { return shiftDown; }
}
