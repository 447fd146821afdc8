// Stand-in for the game's fluid constants the code names.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid f_76191_ = new Fluid("minecraft:empty", false);
	public static final Fluid f_76193_ = new Fluid("minecraft:water", true);
}
