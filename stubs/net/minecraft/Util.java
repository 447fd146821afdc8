// Stand-in for the game's utilities: the description id a registered object's name is translated by.
package net.minecraft;

import net.minecraft.resources.*;

public class Util {
	public static String m_137492_(String type, ResourceLocation id) {
		return id == null ? type + ".unregistered" : type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}
}
