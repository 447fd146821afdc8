// Stand-in for the game's trader: its customer, experience and offers.
package net.minecraft.world.item.trading;

import javax.annotation.*;
import net.minecraft.world.entity.player.*;

public interface Merchant {
	void m_7189_(@Nullable Player player);
	MerchantOffers m_6616_();
	int m_7809_();
	void m_6621_(int xp);
}
