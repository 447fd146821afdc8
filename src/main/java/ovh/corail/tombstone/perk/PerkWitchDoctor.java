/*
 * Witch doctor perk whose cap and switch come from the allowed_perks config. Its single bonus line
 * is a percentage capped at 100, and it gains 5 levels when the Halloween, Easter or April Fools
 * check passes.
 */
package ovh.corail.tombstone.perk;

import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.Perk;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.TimeHelper;

public final class PerkWitchDoctor extends Perk {

	public PerkWitchDoctor() {
		super("witch_doctor", new ResourceLocation("tombstone", "textures/item/voodoo_poppet.png"));
	}

	@Override
	public int getLevelMax() {
		return SharedConfigTombstone.allowed_perks.levelMaxWitchDoctor.get();
	}

	@Override
	public boolean isDisabled(@Nullable Player player) {
		return !SharedConfigTombstone.allowed_perks.allowWitchDoctor.get();
	}

	@Override
	public List<Component> getCurrentBonusInfo(int level) {
		// Math.min clamps level * 10, so level 7 shows "70% " and level 12 still shows "100% ".
		// Unlike the other bonus lines, this one has no leading "+".
		return Collections.singletonList(
				Component.m_237113_(Math.min(level * 10, 100) + "% ").m_7220_(Component.m_237115_(getTranslationKey() + ".bonus"))
		);
	}

	@Override
	public int getLevelBonus(Player player) {
		// Returns 5 when any of the three date checks is true and 0 otherwise, the same rule as
		// the alchemist perk.
		return TimeHelper.isDateAroundHalloween() || TimeHelper.isDateAroundEaster() || TimeHelper.isAprilFoolsDay() ? 5 : 0;
	}
}
