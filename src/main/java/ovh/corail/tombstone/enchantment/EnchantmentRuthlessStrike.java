/*
 * Main-hand weapon enchantment declared with only its name, rarity, weapon category and slot. It
 * overrides no hit hook here, and config alone decides whether it is enabled and offered at the
 * enchanting table.
 */
package ovh.corail.tombstone.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.config.SharedConfigTombstone;

public class EnchantmentRuthlessStrike extends TombstoneEnchantment {

	public EnchantmentRuthlessStrike() {
		super("ruthless_strike", Enchantment.Rarity.UNCOMMON, ModTombstone.TYPE_TOMBSTONE_ALL_WEAPONS, EquipmentSlot.MAINHAND);
	}

	@Override
	public boolean isEnabled() {
		return SharedConfigTombstone.enchantments.enableEnchantmentRuthlessStrike.get();
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// The config check comes first, so a false value skips the superclass check.
		return SharedConfigTombstone.enchantments.ruthlessStrikeEnchantingTable.get() && super.canApplyAtEnchantingTable(stack);
	}
}
