/*
 * Scribe perk whose cap and switch come from the allowed_perks config. Its bonus line shows a flat
 * count rather than a percentage, and getLevelBonus adds 5 levels when the Halloween check passes.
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

public final class PerkScribe extends Perk {

	public PerkScribe() {
		super("scribe", new ResourceLocation("tombstone", "textures/item/book_part2.png"));
	}

	@Override
	public int getLevelMax() {
		return SharedConfigTombstone.allowed_perks.levelMaxScribe.get();
	}

	@Override
	public boolean isDisabled(@Nullable Player player) {
		return !SharedConfigTombstone.allowed_perks.allowScribe.get();
	}

	@Override
	public List<Component> getCurrentBonusInfo(int level) {
		// Shows level plus 2 with no % sign, so level 1 gives "+3 " and level 0 gives "+2 ".
		return Collections.singletonList(
				Component.m_237113_("+" + (level+2) + " ").m_7220_(Component.m_237115_(getTranslationKey() + ".bonus"))
		);
	}

	@Override
	public int getLevelBonus(Player player) {
		// Only the Halloween check counts here; the Easter and April Fools checks do not affect
		// this perk.
		return TimeHelper.isDateAroundHalloween() ? 5 : 0;
	}
}
