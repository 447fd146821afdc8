// Stand-in for the game's render type: a named drawing mode with the texture it binds.
package net.minecraft.client.renderer;

import javax.annotation.*;
import net.minecraft.resources.*;

public class RenderType {
	public final String name;
	@Nullable public final ResourceLocation texture;

	public RenderType(String name, @Nullable ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	/**
	 * Each call makes a new, unequal object here; the game caches one per texture.
	 */
	public static RenderType m_110431_(ResourceLocation texture) { return new RenderType("armor_cutout_no_cull", texture); }
	public static RenderType m_110446_(ResourceLocation texture) { return new RenderType("entity_solid", texture); }
	public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }

	@Override public String toString() { return texture == null ? name : name + "[" + texture + "]"; }
}
