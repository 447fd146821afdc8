/*
 * Concentration perk with its cap and on/off switch taken from the allowed_perks config.
 * getCurrentBonusInfo returns two lines that scale at 15% and 30% per level, and getLevelBonus
 * adds 3 levels when the Easter or April Fools check passes.
 */
package ovh.corail.tombstone.perk;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.Perk;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.TimeHelper;

public final class PerkConcentration extends Perk {

	public PerkConcentration() {
		super("concentration", new ResourceLocation("tombstone", "textures/mob_effect/concentration.png"));
	}

	@Override
	public int getLevelMax() {
		return SharedConfigTombstone.allowed_perks.levelMaxConcentration.get();
	}

	@Override
	public boolean isDisabled(@Nullable Player player) {
		return !SharedConfigTombstone.allowed_perks.allowConcentration.get();
	}

	@Override
	public List<Component> getCurrentBonusInfo(int level) {
		// A new mutable list is built on each call, and the order of adds fixes the display order:
		// ".bonus1" first, then ".bonus2".
		List<Component> bonus = new ArrayList<>();
		// At level 2 the first line reads "+30% " and the second reads "+60% ", because the second
		// rate is double the first.
		bonus.add(
				Component.m_237113_("+" + level * 15 + "% ").m_7220_(Component.m_237115_(getTranslationKey() + ".bonus1"))
		);
		bonus.add(
				Component.m_237113_("+" + level * 30 + "% ").m_7220_(Component.m_237115_(getTranslationKey() + ".bonus2"))
		);
		return bonus;
	}

	@Override
	public int getLevelBonus(Player player) {
		// Returns 3 or 0, and Halloween is not one of the checks here.
		return TimeHelper.isDateAroundEaster() || TimeHelper.isAprilFoolsDay() ? 3 : 0;
	}
}
