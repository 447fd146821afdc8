/*
 * A MOVE goal whose subclasses supply the owner through getOwner. m_8036_ caches the owner only
 * while it passes m_6084_ and is farther than startDistance. m_8045_ continues while the owner
 * lives, the navigation's m_26571_ is false and the gap exceeds stopDistance. m_8037_ re-plans
 * every 10 calls, either moving the mob straight to the owner or pathing after them. m_8041_
 * clears the cached owner and stops the navigation.
 */
package ovh.corail.tombstone.entity.ai;

import java.util.EnumSet;
import java.util.Optional;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * Walks after the owner once farther than the start distance, until within the stop distance. A
 * mob left 12 blocks behind joins its owner at once; one that cannot fly only when the owner
 * stands on the ground.
 */
public abstract class FollowOwnerGoal extends Goal {
    /**
     * This is 12 squared, matching the squared distances m_20280_ is compared against.
     */
    private static final double TELEPORT_DISTANCE_SQR = 144D;
    protected final PathfinderMob mob;
    private final double speed;
    private final float startDistance;
    private final float stopDistance;
    private final boolean canFly;
    @Nullable
    private Player owner;
    private int timeToRecalcPath;

    public FollowOwnerGoal(PathfinderMob mob, double speed, float startDistance, float stopDistance, boolean canFly) {
        this.mob = mob;
        this.speed = speed;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.canFly = canFly;
        m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    protected abstract Optional<Player> getOwner();

    @Override
    public boolean m_8036_() {
        // startDistance is squared to match the squared comparison; for example, 10 becomes 100.
        owner = getOwner().filter(p -> p.m_6084_() && mob.m_20280_(p) > startDistance * startDistance).orElse(null);
        return owner != null;
    }

    @Override
    public boolean m_8045_() {
        return owner != null && owner.m_6084_() && !mob.m_21573_().m_26571_() && mob.m_20280_(owner) > stopDistance * stopDistance;
    }

    @Override
    public void m_8056_() {
        timeToRecalcPath = 0;
    }

    @Override
    public void m_8041_() {
        owner = null;
        mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        // Pre-decrement: m_8056_ sets the counter to 0, so the first call reaches -1 and acts at
        // once. After that, with 10 stored, calls reaching 9 down to 1 return early, and the 10th
        // call acts.
        if (owner == null || --timeToRecalcPath > 0) {
            return;
        }
        timeToRecalcPath = 10;
        // A mob with canFly moves to the owner at 12 blocks or more regardless of the owner. Any
        // other mob does so only when m_20096_ holds for the owner; otherwise it keeps pathing.
        if (mob.m_20280_(owner) >= TELEPORT_DISTANCE_SQR && (canFly || owner.m_20096_())) {
            mob.m_6021_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
            // The old path is dropped after the move, so the navigation does not carry on along
            // it.
            mob.m_21573_().m_26573_();
        } else {
            mob.m_21573_().m_5624_(owner, speed);
        }
    }
}
