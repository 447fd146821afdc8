/*
 * Main-hand weapon enchantment that, from m_7677_, always applies the mod's frostbite effect to a
 * living target, scaled by level. The target must also pass m_142079_. It refuses to sit alongside
 * Enchantments.f_44981_, and config gates whether it is enabled and offered at the enchanting
 * table.
 */
package ovh.corail.tombstone.enchantment;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.EffectHelper;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModEffects;

public final class EnchantmentFrostbite extends TombstoneEnchantment {

	public EnchantmentFrostbite() {
		super("frostbite", Enchantment.Rarity.UNCOMMON, ModTombstone.TYPE_TOMBSTONE_ALL_WEAPONS, EquipmentSlot.MAINHAND);
	}

	@Override
	public boolean isEnabled() {
		return SharedConfigTombstone.enchantments.enableEnchantmentFrostbite.get();
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Returns false for Enchantments.f_44981_ before consulting the superclass, so that
		// pairing is rejected whatever the superclass would say.
		return ench != Enchantments.f_44981_ && super.m_5975_(ench);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return SharedConfigTombstone.enchantments.frostbiteEnchantingTable.get() && super.canApplyAtEnchantingTable(stack);
	}

	@Override
	public void m_7677_(LivingEntity attacker, Entity entity, int lvl) {
		if (entity instanceof LivingEntity target && !target.m_9236_().m_5776_() && target.m_6084_() && target.m_142079_()) {
			MobEffect effect = ModEffects.frostbite;
			// The value grows by one per level: level 1 passes 5 to tickFromSecond and level 4
			// passes 8.
			int effectDuration = TimeHelper.tickFromSecond(5 + lvl - 1);
			effectDuration += EffectHelper.getDuration(target, effect, lvl);
			// The amplifier is zero-based, so level 4 applies amplifier 3.
			int effectAmplifier = lvl - 1;
			target.m_7292_(new MobEffectInstance(effect, effectDuration, effectAmplifier));
		}
	}
}
