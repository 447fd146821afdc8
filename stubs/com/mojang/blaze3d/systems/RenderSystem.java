// Stand-in for the game's render state: the calls only record the last value set.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
	public static int depthFunc = 515;

	public static void depthFunc(int func) { depthFunc = func; }
}
