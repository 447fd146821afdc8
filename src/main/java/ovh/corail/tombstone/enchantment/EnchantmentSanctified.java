/*
 * Applies a level-scaled effect to the attacker after a hit on a living target, and a second,
 * one-tick effect to the target when that target passes the m_21222_ check. Both steps run only
 * for a live attacker whose level's m_5776_ check is false, against a live target.
 */
package ovh.corail.tombstone.enchantment;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.EffectHelper;
import ovh.corail.tombstone.helper.TimeHelper;

public class EnchantmentSanctified extends TombstoneEnchantment {
    public EnchantmentSanctified() {
        super("sanctified", Rarity.UNCOMMON, ModTombstone.TYPE_TOMBSTONE_ALL_WEAPONS, EquipmentSlot.MAINHAND);
    }

    @Override
    public boolean isEnabled() {
        return SharedConfigTombstone.enchantments.enableEnchantmentSanctified.get();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return SharedConfigTombstone.enchantments.sanctifiedEnchantingTable.get() && super.canApplyAtEnchantingTable(stack);
    }

    @Override
    public void m_7677_(LivingEntity attacker, Entity entity, int lvl) {
        if (attacker != null && attacker.m_6084_() && !attacker.m_9236_().m_5776_()) {
            if (entity instanceof LivingEntity target && target.m_6084_()) {
                MobEffect effect = MobEffects.f_19605_;
                // The base duration is the level converted from seconds with the tick helper, so
                // level 3 starts from three seconds' worth of ticks.
                int effectDuration = TimeHelper.tickFromSecond(lvl);
                // The duration is the level in seconds plus what is left of the attacker's own
                // effect, as the attacker receives it.
                effectDuration += EffectHelper.getDuration(attacker, effect, lvl);
                // Math.round rounds halves up, so levels 1, 2, 3 and 4 give amplifiers 0, 1, 1 and
                // 2.
                int effectAmplifier = Math.round(0.5F * (lvl - 1));
                attacker.m_7292_(new MobEffectInstance(effect, effectDuration, effectAmplifier));
                if (target.m_21222_()) {
                    // The one-tick effect's amplifier grows more slowly: level 3 gives round(0.7)
                    // = 1 and level 5 gives round(1.4) = 1.
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, Math.round(0.35F * (lvl - 1))));
                }
            }
        }
    }
}
