// Stand-in for the enchanting overhaul mod's level hooks; without the mod, an enchantment keeps its own maximum.
package dev.shadowsoffire.apotheosis.ench.asm;

import net.minecraft.world.item.enchantment.*;

public final class EnchHooks {
	public static int getMaxLevel(Enchantment enchantment) { return enchantment.m_6586_(); }
}
