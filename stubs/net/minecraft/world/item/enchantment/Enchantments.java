// Stand-in for the game's enchantment constants, registered under their game ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class Enchantments {
	public static final Enchantment f_44974_ = register("frost_walker", Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_FEET, 2, false, EquipmentSlot.FEET);
	public static final Enchantment f_44975_ = register("binding_curse", Enchantment.Rarity.VERY_RARE, EnchantmentCategory.WEARABLE, 1, true, EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
	public static final Enchantment f_44981_ = register("fire_aspect", Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, 2, false, EquipmentSlot.MAINHAND);
	public static final Enchantment f_44954_ = register("lure", Enchantment.Rarity.RARE, EnchantmentCategory.FISHING_ROD, 3, false, EquipmentSlot.MAINHAND);

	private static Enchantment register(String name, Enchantment.Rarity rarity, EnchantmentCategory category, int maxLevel, boolean curse, EquipmentSlot... slots) {
		// Only the level cap and the curse flag are set here; costs, treasure status and
		// compatibility stay at the base values, unlike the game's own enchantment classes.
		Enchantment enchantment = new Enchantment(rarity, category, slots) {
			@Override public int m_6586_() { return maxLevel; }
			@Override public boolean m_6589_() { return curse; }
		};
		return Registry.m_122965_(BuiltInRegistries.f_256876_, new ResourceLocation(name), enchantment);
	}
}
