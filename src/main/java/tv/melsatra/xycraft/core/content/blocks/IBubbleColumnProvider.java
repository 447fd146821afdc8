package tv.melsatra.xycraft.core.content.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block that raises a bubble column in the water above it, as soul sand and magma do. The
 * column asks {@link #hasDrag} whether the block makes one, and {@link #getDrag} whether it pulls
 * down (true) or pushes up (false).
 */
public interface IBubbleColumnProvider {
    boolean hasDrag(LevelReader level, BlockPos pos, BlockState state);

    boolean getDrag(LevelReader level, BlockPos pos, BlockState state);
}
