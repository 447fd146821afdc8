// Stand-in for the game's dye item.
package net.minecraft.world.item;

public class DyeItem extends Item {
	public DyeItem(Properties properties) { super(properties); }
}
