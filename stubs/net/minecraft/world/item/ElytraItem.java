// Stand-in for the game's elytra item.
package net.minecraft.world.item;

public class ElytraItem extends Item {
	public ElytraItem(Properties properties) { super(properties); }
}
