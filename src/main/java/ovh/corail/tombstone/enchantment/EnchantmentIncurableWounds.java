/*
 * Main-hand weapon enchantment whose m_7677_ gives the mod's incurable effect to every living
 * target that passes the m_9236_().m_5776_() and m_6084_() checks. There is no chance roll. Config
 * decides whether it is enabled and offered at the enchanting table.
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

public class EnchantmentIncurableWounds extends TombstoneEnchantment {

	public EnchantmentIncurableWounds() {
		super("incurable_wounds", Enchantment.Rarity.UNCOMMON, ModTombstone.TYPE_TOMBSTONE_ALL_WEAPONS, EquipmentSlot.MAINHAND);
	}

	@Override
	public boolean isEnabled() {
		return SharedConfigTombstone.enchantments.enableEnchantmentIncurableWounds.get();
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return SharedConfigTombstone.enchantments.incurableWoundsEnchantingTable.get() && super.canApplyAtEnchantingTable(stack);
	}

	@Override
	public void m_7677_(LivingEntity attacker, Entity entity, int lvl) {
		if (entity instanceof LivingEntity target && !target.m_9236_().m_5776_() && target.m_6084_()) {
			MobEffect effect = ModEffects.incurable;
			// The value rises by two per level from a base of 5: level 1 passes 5 to
			// tickFromSecond and level 3 passes 9. The result of getDuration is added afterwards.
			int effectDuration = TimeHelper.tickFromSecond(5 + 2 * (lvl - 1));
			effectDuration += EffectHelper.getDuration(target, effect, lvl);
			// The amplifier is zero-based, so level 1 applies amplifier 0.
			int effectAmplifier = lvl - 1;
			target.m_7292_(new MobEffectInstance(effect, effectDuration, effectAmplifier));
		}
	}
}
