/*
 * Armor enchantment for the chest, legs, head and feet slots. On an m_7675_ call, it may give the
 * wearer one random effect drawn from every registered effect that EffectHelper.isAllowedEffect
 * accepts. Whether it is enabled and whether it is offered at the enchanting table are both read
 * from the shared config.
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
import net.minecraftforge.registries.ForgeRegistries;

import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.EffectHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.TimeHelper;

public final class EnchantmentBlessing extends TombstoneEnchantment {

	public EnchantmentBlessing() {
		super("blessing", Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.HEAD, EquipmentSlot.FEET);
	}

	@Override
	public boolean isEnabled() {
		return SharedConfigTombstone.enchantments.enableEnchantmentBlessing.get();
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// A false config value short-circuits before the superclass check is reached.
		return SharedConfigTombstone.enchantments.blessingEnchantingTable.get() && super.canApplyAtEnchantingTable(stack);
	}

	@Override
	public void m_7675_(LivingEntity wearer, Entity entity, int lvl) {
		if (wearer != null && !wearer.m_9236_().m_5776_() && wearer.m_6084_()) {
			// The chance grows linearly with level: nextFloat() lies in [0, 1), so level 3
			// succeeds only when it falls below 0.03, about three calls in a hundred.
			if (Helper.RANDOM.nextFloat() < 0.01F * lvl) {
				MobEffect effect = Helper.getRandomInList(ForgeRegistries.MOB_EFFECTS.getValues().stream().filter(EffectHelper::isAllowedEffect).toList()).orElse(null);
				if (effect != null) {
					// The ternary binds as m_8093_() ? 1 : (2 * lvl). An effect reporting m_8093_
					// gets tickFromSecond(1) whatever the level, while any other effect at level 3
					// gets tickFromSecond(6).
					int effectDuration = TimeHelper.tickFromSecond(effect.m_8093_() ? 1 : 2 * lvl);
					effectDuration += EffectHelper.getDuration(wearer, effect, lvl);
					// Math.round rounds half up: level 1 gives amplifier 0, level 2 gives
					// round(0.5) = 1, level 3 gives 1 and level 4 gives round(1.5) = 2.
					int effectAmplifier = Math.round(0.5F * (lvl - 1));
					wearer.m_7292_(new MobEffectInstance(effect, Mth.m_14045_(effectDuration, -1, Integer.MAX_VALUE), effectAmplifier));
				}
			}
		}
	}
}
