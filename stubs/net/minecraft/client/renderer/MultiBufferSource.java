// Stand-in for the game's buffer source: hands out the vertex sink of a render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType renderType);

	class BufferSource implements MultiBufferSource {
		@Override public VertexConsumer m_6299_(RenderType renderType) { return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> {}; }
	}
}
