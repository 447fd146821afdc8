/*
 * Gives boots a chance, each time the wearer is hit by a live living entity, to cast a spectral
 * bite back at it. The roll and the cast happen only when the wearer's level's m_5776_ check is
 * false.
 */
package ovh.corail.tombstone.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.Helper;

public final class EnchantmentSpectralBite extends TombstoneEnchantment {
    public EnchantmentSpectralBite() {
        super("spectral_bite", Rarity.UNCOMMON, EnchantmentCategory.ARMOR_FEET, EquipmentSlot.FEET);
    }

    @Override
    public boolean isEnabled() {
        return SharedConfigTombstone.enchantments.enableEnchantmentSpectralBite.get();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return SharedConfigTombstone.enchantments.spectralBiteEnchantingTable.get() && super.canApplyAtEnchantingTable(stack);
    }

    @Override
    public void m_7675_(LivingEntity wearer, Entity entity, int lvl) {
        if (wearer != null && !wearer.m_9236_().m_5776_()) {
            if (wearer.m_6084_() && entity instanceof LivingEntity attacker) {
                // The chance grows linearly with level: level 1 is 5%, level 4 is 20%, and level
                // 20 or more always passes.
                if (attacker.m_6084_() && Helper.RANDOM.nextFloat() < 0.05F * lvl) {
                    Helper.castSpectralBite(wearer, attacker, lvl, true);
                }
            }
        }
    }
}
