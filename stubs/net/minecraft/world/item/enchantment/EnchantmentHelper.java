// Stand-in for the game's enchantment helper: levels read from and written to a stack's tag.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
	/** Enchantments with levels from a list tag, books' stored ones included. */
	public static Map<Enchantment, Integer> m_44882_(ListTag list) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			ResourceLocation id = ResourceLocation.m_135820_(entry.m_128461_("id"));
			Enchantment enchantment = id == null ? null : BuiltInRegistries.f_256876_.m_7745_(id);
			if (enchantment != null) map.put(enchantment, entry.m_128451_("lvl"));
		}
		return map;
	}

	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		return m_44882_(tag == null ? new ListTag() : stack.m_150930_(Items.f_42690_) ? tag.m_128437_("StoredEnchantments", 10) : stack.m_41785_());
	}

	public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
		return stack.m_41619_() ? 0 : m_44882_(stack.m_41785_()).getOrDefault(enchantment, 0);
	}

	public static int m_44843_(Enchantment enchantment, ItemStack stack) { return stack.m_41619_() ? 0 : stack.getEnchantmentLevel(enchantment); }

	/** The highest level among the entity's equipment in the enchantment's slots. */
	public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
		int max = 0;
		for (EquipmentSlot slot : enchantment.f_44671_) max = Math.max(max, m_44843_(enchantment, entity.m_6844_(slot)));
		return max;
	}

	public static boolean m_44938_(LivingEntity entity) { return m_44836_(Enchantments.f_44974_, entity) > 0; }
	public static boolean m_44920_(ItemStack stack) { return m_44843_(Enchantments.f_44975_, stack) > 0; }
}
