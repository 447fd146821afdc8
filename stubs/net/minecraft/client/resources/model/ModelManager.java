// Stand-in for the game's model manager: the texture atlases by location.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;

public class ModelManager {
	private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();

	public TextureAtlas m_119428_(ResourceLocation location) { return atlases.computeIfAbsent(location, TextureAtlas::new); }
}
