// Stand-in for the game's villager base: the trading player and trading experience.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.*;

public abstract class AbstractVillager extends AgeableMob implements Merchant {
	protected int xp;
	protected MerchantOffers f_35261_ = new MerchantOffers();

	protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }

	/**
	 * Ignored here; the game remembers the player trading with the villager.
	 */
	@Override public void m_7189_(@Nullable Player player) {}
	@Override public MerchantOffers m_6616_() { return f_35261_; }
	@Override public int m_7809_() { return xp; }
	@Override public void m_6621_(int xp) { this.xp = xp; }
}
