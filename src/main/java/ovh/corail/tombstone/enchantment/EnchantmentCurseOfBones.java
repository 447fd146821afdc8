/*
 * Chest-only armor enchantment that, on a chance roll in m_7675_, gives the wearer the mod's
 * bone_shield effect, with length and strength scaled by level. It first applies the same
 * m_9236_().m_5776_() and m_6084_() guard as the other enchantments. Config decides whether it is
 * enabled and offered at the enchanting table.
 */
package ovh.corail.tombstone.enchantment;

import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.EffectHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModEffects;

public final class EnchantmentCurseOfBones extends TombstoneEnchantment {

	public EnchantmentCurseOfBones() {
		super("curse_of_bones", Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR_CHEST, EquipmentSlot.CHEST);
	}

	@Override
	public boolean isEnabled() {
		return SharedConfigTombstone.enchantments.enableEnchantmentCurseOfBones.get();
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return SharedConfigTombstone.enchantments.curseOfBonesEnchantingTable.get() && super.canApplyAtEnchantingTable(stack);
	}

	@Override
	public void m_7675_(LivingEntity wearer, Entity entity, int lvl) {
		if (wearer != null && !wearer.m_9236_().m_5776_() && wearer.m_6084_()) {
			// The chance is 0.02 per level, so level 2 needs nextFloat() below 0.04.
			if (Helper.RANDOM.nextFloat() < 0.02F * lvl) {
				MobEffect effect = ModEffects.bone_shield;
				// Level 1 passes 5 to tickFromSecond and level 3 passes 5 + 2 * 2 = 9; the result
				// of EffectHelper.getDuration is then added on top.
				int effectDuration = TimeHelper.tickFromSecond(5 + 2 * (lvl - 1));
				effectDuration += EffectHelper.getDuration(wearer, effect, lvl);
				// The amplifier is zero-based, so level 1 applies amplifier 0.
				int effectAmplifier = lvl - 1;
				wearer.m_7292_(new MobEffectInstance(effect, Mth.m_14045_(effectDuration, -1, Integer.MAX_VALUE), effectAmplifier));
			}
		}
	}
}
