/*
 * Gladiator perk whose cap and switch come from the allowed_perks config, with two bonus lines
 * that both grow by 5% per level. It does not override getCost or getLevelBonus, so both are
 * inherited from Perk. It is also the only perk class here not declared final.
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

public class PerkGladiator extends Perk {

	public PerkGladiator() {
		super("gladiator", new ResourceLocation("minecraft", "textures/item/golden_sword.png"));
	}

	@Override
	public int getLevelMax() {
		return SharedConfigTombstone.allowed_perks.levelMaxGladiator.get();
	}

	@Override
	public boolean isDisabled(@Nullable Player player) {
		return !SharedConfigTombstone.allowed_perks.allowGladiator.get();
	}

	@Override
	public List<Component> getCurrentBonusInfo(int level) {
		List<Component> bonus = new ArrayList<>();
		// Both lines use level * 5, so level 4 shows "+20% " for ".bonus1" and also for ".bonus2".
		bonus.add(
				Component.m_237113_("+" + level * 5 + "% ").m_7220_(Component.m_237115_(getTranslationKey() + ".bonus1"))
		);
		bonus.add(
				Component.m_237113_("+" + level * 5 + "% ").m_7220_(Component.m_237115_(getTranslationKey() + ".bonus2"))
		);
		return bonus;
	}
}
