// Stand-in for the game's read access to blocks.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import org.jetbrains.annotations.*;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);
	@Nullable BlockEntity m_7702_(BlockPos pos);
	/**
	 * A default here, read from the block state; in the game this method is abstract.
	 */
	default FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
	@Nullable default BlockEntity getExistingBlockEntity(BlockPos pos) { return m_7702_(pos); }
}
