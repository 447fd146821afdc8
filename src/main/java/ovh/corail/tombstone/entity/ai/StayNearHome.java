/*
 * A MOVE goal driven by two functions, one that yields the mob's home and one that resets it.
 * m_8036_ resets a home that lies in another dimension; otherwise it starts the goal when the
 * squared block distance passes MAX_DISTANCE_SQR. m_8056_ paths to the centre of the home block
 * and resets the home when that call returns false. The goal runs while the navigation's m_26571_
 * is false and the mob is farther than BACK_DISTANCE_SQR.
 */
package ovh.corail.tombstone.entity.ai;

import java.util.EnumSet;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Walks the mob back within 4 blocks of its home once it strays more than 16 blocks away. A home
 * in another dimension, or one the mob finds no path to, is reset (usually to where it stands).
 */
public class StayNearHome<T extends PathfinderMob> extends Goal {
    private static final double MAX_DISTANCE_SQR = 16D * 16D;
    private static final double BACK_DISTANCE_SQR = 4D * 4D;
    private final T mob;
    private final Function<T, GlobalPos> home;
    private final Consumer<T> reset;
    private final double speed;

    public StayNearHome(T mob, Function<T, GlobalPos> home, Consumer<T> reset, double speed) {
        this.mob = mob;
        this.home = home;
        this.reset = reset;
        this.speed = speed;
        m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        GlobalPos homePos = home.apply(mob);
        // Comparing dimension keys first keeps the distance check from measuring across
        // dimensions. After a reset this returns false, so only a later check uses the new home.
        if (!homePos.m_122640_().equals(mob.m_9236_().m_46472_())) {
            reset.accept(mob);
            return false;
        }
        return distanceToHomeSqr(homePos) > MAX_DISTANCE_SQR;
    }

    @Override
    public boolean m_8045_() {
        // Between the two limits the goal neither starts nor stops on its own. At 10 blocks (100)
        // it would not start, but a running goal keeps walking until within 4 blocks (16).
        return !mob.m_21573_().m_26571_() && distanceToHomeSqr(home.apply(mob)) > BACK_DISTANCE_SQR;
    }

    @Override
    public void m_8056_() {
        BlockPos pos = home.apply(mob).m_122646_();
        // Adds 0.5 to x and z to aim at the block's horizontal centre. A false result resets the
        // home, usually to the mob's own block.
        if (!mob.m_21573_().m_26519_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, speed)) {
            reset.accept(mob);
        }
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }

    private double distanceToHomeSqr(GlobalPos homePos) {
        // Squared distance between the two block positions. For example, 17 blocks along one axis
        // gives 289, which exceeds the limit of 256.
        return mob.m_20183_().m_123331_(homePos.m_122646_());
    }
}
