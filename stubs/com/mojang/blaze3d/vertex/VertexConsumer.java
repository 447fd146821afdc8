// Stand-in for the game's vertex sink: what a model part or sprite writes to.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/** One vertex with every attribute: position, colour, texture, overlay, light and normal. */
	void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ);
}
