/*
 * Reports an enchantment's maximum level by asking the Apotheosis hooks for every enchantment
 * except soulbound, and falls back to the enchantment's own m_6586_ value.
 */
package ovh.corail.tombstone.compatibility;

import dev.shadowsoffire.apotheosis.ench.asm.EnchHooks;

import net.minecraft.world.item.enchantment.Enchantment;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.registry.ModEnchantments;

@SuppressWarnings("java:S2696")
public class CompatibilityApotheosis {
    public static final CompatibilityApotheosis instance = new CompatibilityApotheosis();

    private CompatibilityApotheosis() {
        // singleton constructor
    }

    public int getMaxLevel(Enchantment enchantment) {
        if (enchantment != ModEnchantments.soulbound) {
            try {
                return EnchHooks.getMaxLevel(enchantment);
            } catch (Exception ignored) {
                ModTombstone.LOGGER.info("Unable to get Apotheosis enchantment max level, please contact ModMaker42");
            }
        }
        return enchantment.m_6586_();
    }
}
