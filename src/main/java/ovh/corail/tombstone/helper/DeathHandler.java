package ovh.corail.tombstone.helper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Handles the graves of players.
 */
public enum DeathHandler {
    INSTANCE;

    /**
     * Removes a grave block. The block drops its own item as it goes (BlockGraveBase.onDrop), and a
     * decorative grave holds nothing else to empty.
     */
    public void removeAndEmptyPlayerGrave(Level level, BlockPos pos) {
        if (Helper.getDecorativeGrave(level, pos).isPresent()) {
            level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        }
    }
}
