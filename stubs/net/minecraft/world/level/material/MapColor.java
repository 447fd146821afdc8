// Stand-in for the game's map colours.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283808_ = new MapColor(0, 0);
	public static final MapColor f_283947_ = new MapColor(11, 0x707070);

	public MapColor(int id, int color) {}
}
