// Stand-in for the game's enchantment: rarity, category, slots, levels and costs, and the hooks enchantments override.
package net.minecraft.world.item.enchantment;

import net.minecraft.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public abstract class Enchantment {
	public final EnchantmentCategory f_44672_;
	public final EquipmentSlot[] f_44671_;
	protected String f_44673_;

	/**
	 * The rarity is dropped here; in the game it sets how often the enchantment is offered.
	 */
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.f_44672_ = category;
		this.f_44671_ = slots;
	}

	public int m_6586_() { return 1; }
	public int m_6183_(int level) { return 1 + level * 10; }
	public int m_6175_(int level) { return m_6183_(level) + 5; }

	protected boolean m_5975_(Enchantment other) { return this != other; }
	public final boolean m_44695_(Enchantment other) { return m_5975_(other) && other.m_5975_(this); }

	public boolean m_6081_(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); }
	public boolean canApplyAtEnchantingTable(ItemStack stack) { return stack.m_41720_().canApplyAtEnchantingTable(stack, this); }
	public boolean isAllowedOnBooks() { return true; }

	public void m_7677_(LivingEntity attacker, Entity target, int level) {}
	public void m_7675_(LivingEntity wearer, Entity attacker, int level) {}

	public boolean m_6589_() { return false; }

	public String m_44704_() {
		if (f_44673_ == null) {
			f_44673_ = Util.m_137492_("enchantment", BuiltInRegistries.f_256876_.m_7981_(this));
		}
		return f_44673_;
	}

	/** The name with its level in roman-numeral keys, red for curses as in the game. */
	public Component m_44700_(int level) {
		MutableComponent name = Component.m_237115_(m_44704_());
		name.m_130940_(m_6589_() ? ChatFormatting.RED : ChatFormatting.GRAY);
		if (level != 1 || m_6586_() != 1) name.m_130946_(" ").m_7220_(Component.m_237115_("enchantment.level." + level));
		return name;
	}

	/**
	 * These carry no weights here, unlike the game's rarities, whose weights are 10, 5, 2 and 1.
	 */
	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
