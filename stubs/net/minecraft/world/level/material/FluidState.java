// Stand-in for the game's fluid state: the fluid it holds.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class FluidState {
	private final Fluid fluid;

	public FluidState(Fluid fluid) { this.fluid = fluid; }

	/** The loader's check whether the fluid puts out fire. */
	public boolean canExtinguish(BlockGetter level, BlockPos pos) { return fluid.extinguishes; }
}
