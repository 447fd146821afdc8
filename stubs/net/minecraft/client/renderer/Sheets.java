// Stand-in for the game's texture sheets.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public final class Sheets {
	public static final ResourceLocation f_265912_ = new ResourceLocation("textures/atlas/armor_trims.png");
	private static final RenderType ARMOR_TRIMS_SHEET_TYPE = RenderType.m_110431_(f_265912_);

	public static RenderType m_266442_() { return ARMOR_TRIMS_SHEET_TYPE; }
}
