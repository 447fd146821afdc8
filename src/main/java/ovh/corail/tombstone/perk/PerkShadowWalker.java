/*
 * Shadow walker perk whose cap and switch come from the allowed_perks config. The bonus text has a
 * 10% per level line, plus a second line from level 5 upward. Cost follows level minus 2 with a
 * floor of 1, and getLevelBonus adds a head-slot item bonus to a Christmas bonus.
 */
package ovh.corail.tombstone.perk;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.Perk;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModItems;

public final class PerkShadowWalker extends Perk {

	public PerkShadowWalker() {
		super("shadow_walker", new ResourceLocation("tombstone", "textures/mob_effect/discretion.png"));
	}

	@Override
	public int getLevelMax() {
		return SharedConfigTombstone.allowed_perks.levelMaxShadowWalker.get();
	}

	@Override
	public boolean isDisabled(@Nullable Player player) {
		return !SharedConfigTombstone.allowed_perks.allowShadowWalker.get();
	}

	@Override
	public List<Component> getCurrentBonusInfo(int level) {
		List<Component> bonus = new ArrayList<>();
		bonus.add(
				Component.m_237113_("+" + level * 10 + "% ").m_7220_(Component.m_237115_(getTranslationKey() + ".bonus1"))
		);
		// The second line is a bare translation with no number, so level 4 returns one entry and
		// level 5 returns two.
		if (level > 4) {
			bonus.add(Component.m_237115_(getTranslationKey() + ".bonus2"));
		}
		return bonus;
	}

	@Override
	public int getCost(int level) {
		// Level 2 costs 1 and level 6 costs 4.
		return Math.max(1, level - 2);
	}

	/**
	 * player is dereferenced without a check, so it must be non-null, as package-info sets by
	 * default.
	 */
	@Override
	public int getLevelBonus(Player player) {
		// wearing the rabbit mask grants extra levels
		int bonus = player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.rabbit_mask ? 2 : 0;
		// Christmas adds 3 on top of the mask's 2, so both together give 5, while each alone gives
		// 2 or 3.
		if (TimeHelper.isDateAroundChristmas()) {
			bonus += 3;
		}
		return bonus;
	}
}
