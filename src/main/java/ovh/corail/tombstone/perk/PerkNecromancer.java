/*
 * Necromancer perk, gated by the allowNecromancer config and also by the player's alignment read
 * from the TB capability. It has a cheaper cost curve, a 20% per level bonus line, and 5 extra
 * levels when the Halloween check passes.
 */
package ovh.corail.tombstone.perk;

import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.Perk;
import ovh.corail.tombstone.capability.TBCapabilityProvider;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.TimeHelper;

public final class PerkNecromancer extends Perk {

	public PerkNecromancer() {
		super("necromancer", new ResourceLocation("tombstone", "textures/mob_effect/diversion.png"));
	}

	@Override
	public int getLevelMax() {
		return SharedConfigTombstone.allowed_perks.levelMaxNecromancer.get();
	}

	// disabled for players whose alignment is not negative
	@Override
	public boolean isDisabled(@Nullable Player player) {
		// Disabled when the config flag is off, or when a non-null player has the capability with
		// an alignment level of 0 or more. A null player, or one without the capability
		// (orElse(false)), is judged by the config alone. The && binds tighter than the ||.
		return !SharedConfigTombstone.allowed_perks.allowNecromancer.get() || player != null && player.getCapability(TBCapabilityProvider.TB_CAPABILITY).map(cap -> cap.getAlignmentLevel() >= 0).orElse(false);
	}

	@Override
	public Component getDisabledInfo(@Nullable Player player) {
		// When the config allows the perk, a disabled state can only come from alignment, so the
		// perk's own ".disabled" key is returned; otherwise Perk's text is used.
		return SharedConfigTombstone.allowed_perks.allowNecromancer.get() ? Component.m_237115_(getTranslationKey() + ".disabled") : super.getDisabledInfo(player);
	}

	@Override
	public int getCost(int level) {
		// Cost is level minus 2 with a floor of 1, so levels 1 to 3 cost 1, level 4 costs 2 and
		// level 5 costs 3.
		return Math.max(1, level - 2);
	}

	@Override
	public List<Component> getCurrentBonusInfo(int level) {
		return Collections.singletonList(
				Component.m_237113_("+" + level * 20 + "% ").m_7220_(Component.m_237115_(getTranslationKey() + ".bonus"))
		);
	}

	@Override
	public int getLevelBonus(Player player) {
		return TimeHelper.isDateAroundHalloween() ? 5 : 0;
	}
}
