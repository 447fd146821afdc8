// Stand-in for the game's potion helpers: the potion id kept in a stack's tag.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class PotionUtils {
	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		ResourceLocation id = BuiltInRegistries.f_256980_.m_7981_(potion);
		if (id == null) stack.m_41749_("Potion");
		else stack.m_41784_().m_128359_("Potion", id.toString());
		return stack;
	}
}
