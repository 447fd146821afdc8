// Stand-in for the game's texture atlas: sprites by name.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.*;

public class TextureAtlas {
	private final ResourceLocation location;
	private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

	public TextureAtlas(ResourceLocation location) { this.location = location; }

	/**
	 * Unknown names get a new sprite here, unlike the game's missing-texture sprite.
	 */
	public TextureAtlasSprite m_118316_(ResourceLocation name) { return sprites.computeIfAbsent(name, n -> new TextureAtlasSprite(location, n)); }
}
