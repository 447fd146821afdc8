// Stand-in for the game's fishing hook: the player fishing, luck and lure.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class FishingHook extends Entity {
	private final Player owner;
	public final int f_37097_;
	public final int f_37098_;
	public int f_37096_;

	public FishingHook(Player player, Level level, int luck, int lureSpeed) {
		super(EntityType.FISHING_BOBBER, level);
		this.owner = player;
		this.f_37097_ = luck;
		this.f_37098_ = lureSpeed;
		player.f_36083_ = this;
		m_20219_(player.m_20182_());
	}

	/** Reels in: nothing is hooked here, so the rod takes no damage and the hook goes. */
	public int m_37156_(ItemStack rod) {
		m_146870_();
		if (owner.f_36083_ == this) owner.f_36083_ = null;
		return 0;
	}
}
