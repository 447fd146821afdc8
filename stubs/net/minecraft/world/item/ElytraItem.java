// Stand-in for the game's elytra item, worn on the chest.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class ElytraItem extends Item implements Equipable {
	public ElytraItem(Properties properties) { super(properties); }

	@Override public EquipmentSlot m_40402_() { return EquipmentSlot.CHEST; }
}
