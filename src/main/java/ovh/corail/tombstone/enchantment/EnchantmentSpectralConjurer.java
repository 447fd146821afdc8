/*
 * Lets a helmet summon or reinforce a spectral wolf against a living attacker, with a 5% chance
 * per level on each hit. A live wolf already near the attacker, and owned by the wearer when the
 * wearer is a valid player, gets its lifetime extended and is pointed at the attacker. Otherwise a
 * new wolf is spawned at the wearer's position with the same duration and, when possible, the same
 * attacker assigned.
 */
package ovh.corail.tombstone.enchantment;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.entity.SpectralWolf;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModEntities;

public class EnchantmentSpectralConjurer extends TombstoneEnchantment {
    public EnchantmentSpectralConjurer() {
        super("spectral_conjurer", Rarity.UNCOMMON, EnchantmentCategory.ARMOR_HEAD, EquipmentSlot.HEAD);
    }

    @Override
    public boolean isEnabled() {
        return SharedConfigTombstone.enchantments.enableEnchantmentSpectralConjurer.get();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return SharedConfigTombstone.enchantments.spectralConjurerEnchantingTable.get() && super.canApplyAtEnchantingTable(stack);
    }

    @Override
    public void m_7675_(LivingEntity wearer, Entity entity, int lvl) {
        if (entity instanceof LivingEntity attacker) {
            // The m_5776_ and alive checks use the attacker and its level, not the wearer.
            if (!attacker.m_9236_().m_5776_() && attacker.m_6084_() && Helper.RANDOM.nextFloat() < 0.05F * lvl) {
                boolean isPlayerOwner = EntityHelper.isValidPlayer(wearer);
                // Each level adds five seconds, so level 2 gives ten seconds' worth of ticks.
                int duration = TimeHelper.tickFromSecond(5 * lvl);
                // The search box is the attacker's bounding box grown by 2 horizontally and 1
                // vertically. The ownership filter applies only when the wearer is a valid player,
                // so any live spectral wolf counts otherwise.
                List<Entity> spectralWolves = attacker.m_9236_().m_6249_(attacker, attacker.m_20191_().m_82377_(2D, 1D, 2D), t -> t.m_6095_() == ModEntities.spectral_wolf && t.m_6084_() && (!isPlayerOwner || ((SpectralWolf) t).isOwner((Player) wearer)));
                if (spectralWolves.isEmpty()) {
                    // A non-player wearer gets an ownerless wolf, and the spawn helper can return
                    // null, which the next check handles.
                    SpectralWolf spectralWolf = Helper.spawnSpectralWolf(wearer.m_9236_(), wearer.m_20183_(), duration, isPlayerOwner ? (Player) wearer : null);
                    if (spectralWolf != null) {
                        spectralWolf.f_21362_ = attacker;
                    }
                } else {
                    // When several wolves match, only the first in the list is extended and
                    // retargeted.
                    SpectralWolf spectralWolf = (SpectralWolf) spectralWolves.get(0);
                    spectralWolf.increaseLifetime(duration);
                    spectralWolf.f_21362_ = attacker;
                }
            }
        }
    }
}
