/*
 * Main-hand weapon enchantment that, from m_7677_, puts the mod's decrepitude effect on any living
 * entity passed in. It does so on every call, with no chance roll. Config gates whether it is
 * enabled and offered at the enchanting table.
 */
package ovh.corail.tombstone.enchantment;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.EffectHelper;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModEffects;

public class EnchantmentDecrepitude extends TombstoneEnchantment {

	public EnchantmentDecrepitude() {
		super("decrepitude", Enchantment.Rarity.UNCOMMON, ModTombstone.TYPE_TOMBSTONE_ALL_WEAPONS, EquipmentSlot.MAINHAND);
	}

	@Override
	public boolean isEnabled() {
		return SharedConfigTombstone.enchantments.enableEnchantmentDecrepitude.get();
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return SharedConfigTombstone.enchantments.decrepitudeEnchantingTable.get() && super.canApplyAtEnchantingTable(stack);
	}

	@Override
	public void m_7677_(LivingEntity attacker, Entity entity, int lvl) {
		// Entities that are not a LivingEntity are ignored; the pattern binding gives the cast
		// target used below.
		if (entity instanceof LivingEntity target && !target.m_9236_().m_5776_() && target.m_6084_()) {
			MobEffect effect = ModEffects.decrepitude;
			// Level 2 passes 4 to tickFromSecond and gives amplifier 1. The result of getDuration
			// is added before the instance is built.
			int effectDuration = TimeHelper.tickFromSecond(2 * lvl);
			effectDuration += EffectHelper.getDuration(target, effect, lvl);
			int effectAmplifier = lvl - 1;
			target.m_7292_(new MobEffectInstance(effect, effectDuration, effectAmplifier));
		}
	}
}
