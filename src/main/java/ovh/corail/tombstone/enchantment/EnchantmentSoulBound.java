/*
 * Defines a single-level enchantment that is accepted on any equipment slot and category of this
 * mod's "all" type. It is kept off stacks already flagged by a "soulbound" NBT boolean and off
 * alongside any enchantment whose registry path contains its own name.
 */
package ovh.corail.tombstone.enchantment;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.NBTStackHelper;
import ovh.corail.tombstone.helper.RegistryHelper;

public final class EnchantmentSoulBound extends TombstoneEnchantment {
    public EnchantmentSoulBound() {
        super("soulbound", Rarity.UNCOMMON, ModTombstone.TYPE_TOMBSTONE_ALL, EquipmentSlot.values());
    }

    @Override
    public boolean isEnabled() {
        return SharedConfigTombstone.enchantments.enableEnchantmentSoulbound.get();
    }

    @Override
    public int m_6586_() {
        // Overrides the base class's 10 with 1.
        return 1;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // A stack whose "soulbound" NBT boolean is already true is refused, so the enchantment and
        // that flag do not stack.
        return SharedConfigTombstone.enchantments.soulboundEnchantingTable.get() && super.canApplyAtEnchantingTable(stack) && !NBTStackHelper.getBoolean(stack, "soulbound");
    }

    @Override
    protected boolean m_5975_(Enchantment ench) {
        // An enchantment with no registry name stays compatible through orElse(true); otherwise
        // any path containing "soulbound" is rejected.
        return super.m_5975_(ench) && Optional.ofNullable(RegistryHelper.getRegistryName(ench)).map(ResourceLocation::m_135815_).map(r -> !r.contains(customName)).orElse(true);
    }

    @Override
    public int m_6183_(int level) {
        // Returns a flat 0 and 100 for every level in place of the base class's level formulas.
        return 0;
    }

    @Override
    public int m_6175_(int level) {
        return 100;
    }
}
