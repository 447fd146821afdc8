/*
 * Defines the alchemist perk, whose level cap and on/off switch are read from the allowed_perks
 * config on every call. Its bonus text grows by 20% per level, and getLevelBonus adds 5 levels
 * when any of three TimeHelper date checks passes.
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

public final class PerkAlchemist extends Perk {

	public PerkAlchemist() {
		super("alchemist", new ResourceLocation("minecraft", "textures/item/potion.png"));
	}

	@Override
	public int getLevelMax() {
		return SharedConfigTombstone.allowed_perks.levelMaxAlchemist.get();
	}

	@Override
	public boolean isDisabled(@Nullable Player player) {
		return !SharedConfigTombstone.allowed_perks.allowAlchemist.get();
	}

	@Override
	public List<Component> getCurrentBonusInfo(int level) {
		// Level 3 gives "+60% " followed by the ".bonus" key's component, and level 0 gives "+0%
		// ".
		return Collections.singletonList(
				Component.m_237113_("+" + level * 20 + "% ").m_7220_(Component.m_237115_(getTranslationKey() + ".bonus"))
		);
	}

	@Override
	public int getLevelBonus(Player player) {
		// Returns 5 if the Halloween, Easter or April Fools check is true, and 0 otherwise; the
		// checks short-circuit from left to right.
		return TimeHelper.isDateAroundHalloween() || TimeHelper.isDateAroundEaster() || TimeHelper.isAprilFoolsDay() ? 5 : 0;
	}
}
