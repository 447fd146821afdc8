// Stand-in for the game's item tint source.
package net.minecraft.client.color.item;

import net.minecraft.world.item.*;

@FunctionalInterface
public interface ItemColor {
	int m_92671_(ItemStack stack, int tintIndex);
}
