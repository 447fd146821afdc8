/*
 * Main-hand weapon enchantment that, from m_7677_, moves one randomly chosen effect from a living
 * target to a living attacker. The attacker gets the same m_19544_ and amplifier for a span based
 * on level. The target has that span taken off or loses the effect outright, except that the
 * target is left untouched when the instance's m_267577_ is true. It cannot be combined with
 * plague_bringer, and plague_bringer excludes it in turn.
 */
package ovh.corail.tombstone.enchantment;

import java.util.stream.Collectors;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.EffectHelper;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModEnchantments;
import ovh.corail.tombstone.registry.ModTriggers;

public final class EnchantmentMagicSiphon extends TombstoneEnchantment {

	public EnchantmentMagicSiphon() {
		super("magic_siphon", Enchantment.Rarity.UNCOMMON, ModTombstone.TYPE_TOMBSTONE_ALL_WEAPONS, EquipmentSlot.MAINHAND);
	}

	@Override
	public boolean isEnabled() {
		return SharedConfigTombstone.enchantments.enableEnchantmentMagicSiphon.get();
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		return ench != ModEnchantments.plague_bringer && super.m_5975_(ench);
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return SharedConfigTombstone.enchantments.magicSiphonEnchantingTable.get() && super.canApplyAtEnchantingTable(stack);
	}

	@Override
	public void m_7677_(LivingEntity attacker, Entity entity, int lvl) {
		if (entity instanceof LivingEntity target && !target.m_9236_().m_5776_() && target.m_6084_() && attacker != null && attacker.m_6084_()) {
			// Only instances that EffectHelper.isAllowedEffect accepts are candidates; when there
			// are none, nothing happens.
			MobEffectInstance targetEffectInstance = Helper.getRandomInList(target.m_21220_().stream().filter(EffectHelper::isAllowedEffect).collect(Collectors.toList())).orElse(null);
			if (targetEffectInstance != null) {
				int stolenDuration = TimeHelper.tickFromSecond(30 * lvl);
				// When m_267577_ is false, the take is capped at what the instance holds. For
				// example, if tickFromSecond(30 * lvl) exceeds an m_19557_ of 400, stolenDuration
				// becomes 400.
				if (!targetEffectInstance.m_267577_() && stolenDuration > targetEffectInstance.m_19557_()) {
					stolenDuration = targetEffectInstance.m_19557_();
				}
				// The amplifier, not the level, is passed to getDuration here. A negative result
				// skips the grant to the attacker.
				int oldDuration = EffectHelper.getDuration(attacker, targetEffectInstance.m_19544_(), targetEffectInstance.m_19564_());
				if (oldDuration >= 0) {
					attacker.m_7292_(new MobEffectInstance(targetEffectInstance.m_19544_(), Mth.m_14045_(stolenDuration + oldDuration, -1, Integer.MAX_VALUE), targetEffectInstance.m_19564_()));
				}
				if (!targetEffectInstance.m_267577_()) {
					// The same instance object is kept after clearing, so its m_19557_ can still
					// be read. In the 400 example, 400 < 400 fails, so the target does not get the
					// effect back.
					EffectHelper.clearEffect(target, targetEffectInstance.m_19544_());
					if (stolenDuration < targetEffectInstance.m_19557_()) {
						targetEffectInstance.f_19503_ -= stolenDuration;
						target.m_7292_(targetEffectInstance);
					}
					// After the effect is removed, a target whose m_21223_ exceeds m_21233_ has
					// m_21233_ passed to m_21153_.
					if (target.m_21223_() > target.m_21233_()) {
						target.m_21153_(target.m_21233_());
					}
				}
				// This fires for any picked effect, even when a negative oldDuration skipped the
				// grant.
				if (EntityHelper.isValidServerPlayer(attacker)) {
					ModTriggers.STEAL_EFFECT.trigger((ServerPlayer) attacker);
				}
			}
		}
	}
}
