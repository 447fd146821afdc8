// Stand-in for the game's sword.
package net.minecraft.world.item;

import net.minecraftforge.common.*;

public class SwordItem extends TieredItem {
	/**
	 * Damage and speed are ignored here; the game's sword builds its attack modifiers from them.
	 */
	public SwordItem(Tier tier, int damage, float speed, Properties properties) {
		super(tier, properties);
	}

	@Override public boolean canPerformAction(ItemStack stack, ToolAction action) { return action == ToolActions.SWORD_SWEEP; }
}
