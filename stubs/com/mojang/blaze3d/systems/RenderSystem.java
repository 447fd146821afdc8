// Stand-in for the game's render state: the calls do nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
	public static void depthFunc(int func) {}
}
