package ovh.corail.tombstone.helper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Looks for a place around a position where a player can stand.
 */
public final class SpawnHelper {
    private final ServerLevel level;
    private final BlockPos center;

    public SpawnHelper(ServerLevel level, BlockPos center) {
        this.level = level;
        this.center = center;
    }

    /**
     * The free place closest to the center within range on each axis, or Location.ORIGIN. A place
     * is free when the feet and head blocks are air; with solidGround, the block below must also be
     * one that cannot be replaced (not air, fluid or plants).
     */
    public Location findSafePlace(int range, boolean solidGround) {
        List<BlockPos> candidates = new ArrayList<>();
        for (int x = -range; x <= range; x++) {
            for (int y = -range; y <= range; y++) {
                for (int z = -range; z <= range; z++) {
                    candidates.add(center.m_7918_(x, y, z));
                }
            }
        }
        candidates.sort(Comparator.comparingDouble(pos -> pos.m_123331_(center)));
        return candidates.stream()
                .filter(pos -> isFree(pos) && isFree(pos.m_7494_()) && (!solidGround || isSolid(pos.m_7495_())))
                .findFirst()
                .map(pos -> new Location(pos, level.m_46472_()))
                .orElse(Location.ORIGIN);
    }

    private boolean isFree(BlockPos pos) {
        return level.m_8055_(pos).m_60795_();
    }

    private boolean isSolid(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return !state.m_60795_() && !state.m_247087_();
    }
}
