/*
 * Main-hand weapon enchantment that, from m_7677_, gives a living target one random effect chosen
 * from every registered effect that EffectHelper.isBadEffect accepts. It does so on every call,
 * with no chance roll. Its duration and amplifier follow the same level formulas as blessing, and
 * it excludes magic_siphon, which excludes it in turn. Config gates whether it is enabled and
 * offered at the enchanting table.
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
import net.minecraftforge.registries.ForgeRegistries;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.EffectHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModEnchantments;

public final class EnchantmentPlagueBringer extends TombstoneEnchantment {

	public EnchantmentPlagueBringer() {
		super("plague_bringer", Enchantment.Rarity.UNCOMMON, ModTombstone.TYPE_TOMBSTONE_ALL_WEAPONS, EquipmentSlot.MAINHAND);
	}

	@Override
	public boolean isEnabled() {
		return SharedConfigTombstone.enchantments.enableEnchantmentPlagueBringer.get();
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		return ench != ModEnchantments.magic_siphon && super.m_5975_(ench);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return SharedConfigTombstone.enchantments.plagueBringerEnchantingTable.get() && super.canApplyAtEnchantingTable(stack);
	}

	@Override
	public void m_7677_(LivingEntity attacker, Entity entity, int lvl) {
		if (entity instanceof LivingEntity target && !target.m_9236_().m_5776_() && target.m_6084_()) {
			// If the filtered list yields nothing, orElse gives null and the hit applies nothing.
			MobEffect effect = Helper.getRandomInList(ForgeRegistries.MOB_EFFECTS.getValues().stream().filter(EffectHelper::isBadEffect).toList()).orElse(null);
			if (effect != null) {
				// This reads as m_8093_() ? 1 : (2 * lvl): an effect reporting m_8093_ passes 1,
				// and otherwise level 2 passes 4.
				int effectDuration = TimeHelper.tickFromSecond(effect.m_8093_() ? 1 : 2 * lvl);
				effectDuration += EffectHelper.getDuration(target, effect, lvl);
				// Rounds half up, so levels 1 to 4 give amplifiers 0, 1, 1 and 2.
				int effectAmplifier = Math.round(0.5F * (lvl - 1));
				target.m_7292_(new MobEffectInstance(effect, Mth.m_14045_(effectDuration, -1, Integer.MAX_VALUE), effectAmplifier));
			}
		}
	}
}
