/*
 * Pairs a block position with a dimension key, compares locations by both, and converts to and
 * from the game's GlobalPos. ORIGIN serves as the empty value that isOrigin tests and that readers
 * such as NBTStackHelper.getLocation return when nothing usable is stored.
 */
package ovh.corail.tombstone.helper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * A block position in a dimension. The origin of the overworld stands for "no location".
 */
public final class Location {
    /**
     * Any location equal to this one reads as no location in isOrigin, whatever its source.
     */
    public static final Location ORIGIN = new Location(new BlockPos(0, 0, 0), Level.f_46428_);
    private final BlockPos pos;
    private final ResourceKey<Level> dimension;

    public Location(BlockPos pos, ResourceKey<Level> dimension) {
        this.pos = pos.m_7949_();
        this.dimension = dimension;
    }

    public Location(Entity entity) {
        this(entity.m_20183_(), entity.m_9236_().m_46472_());
    }

    public Location(GlobalPos globalPos) {
        this(globalPos.m_122646_(), globalPos.m_122640_());
    }

    public boolean isOrigin() {
        return equals(ORIGIN);
    }

    public GlobalPos asGlobalPos() {
        return GlobalPos.m_122643_(dimension, pos);
    }

    public ResourceKey<Level> getDimension() {
        return dimension;
    }

    public int getX() {
        return pos.m_123341_();
    }

    public int getY() {
        return pos.m_123342_();
    }

    public int getZ() {
        return pos.m_123343_();
    }

    @Override
    public boolean equals(Object o) {
        // Equal only with the same position and the same dimension key, so 0,0,0 in another
        // dimension is not the origin.
        return o instanceof Location other && pos.equals(other.pos) && dimension.equals(other.dimension);
    }

    @Override
    public int hashCode() {
        return 31 * pos.hashCode() + dimension.hashCode();
    }

    @Override
    public String toString() {
        // The dimension id followed by x, y and z, separated by spaces.
        return dimension.m_135782_() + " " + getX() + " " + getY() + " " + getZ();
    }
}
