// Stand-in for the loader's item handler helpers.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ItemHandlerHelper {
	/** Into the inventory, the rest dropped at the player's feet. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.m_41619_()) return;
		if (!player.m_150109_().m_36054_(stack) && !stack.m_41619_()) {
			player.m_9236_().m_7967_(new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), stack));
		}
	}
}
