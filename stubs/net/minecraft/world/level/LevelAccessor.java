// Stand-in for the game's access to a level.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public interface LevelAccessor extends LevelReader {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);
	DifficultyInstance m_6436_(BlockPos pos);
	void m_186460_(BlockPos pos, Block block, int delay);
}
