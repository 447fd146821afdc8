// Stand-in for the game's atlas sprite; wrapping a sink keeps the vertices as they are.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.resources.*;

public class TextureAtlasSprite {
	private final ResourceLocation name;

	public TextureAtlasSprite(ResourceLocation atlasLocation, ResourceLocation name) {
		this.name = name;
	}

	public VertexConsumer m_118381_(VertexConsumer consumer) { return consumer; }

	@Override public String toString() { return name.toString(); }
}
