/*
 * Subclasses choose an entity and a counter from the owner. m_8036_ accepts when that entity
 * passes m_6084_, is not f_26135_, and the counter differs from the one last remembered. m_8056_
 * then hands the entity to m_6710_ and remembers the counter. m_8045_ only asks that the current
 * target from m_5448_ is present and passes m_6084_.
 */
package ovh.corail.tombstone.entity.ai;

import java.util.EnumSet;
import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * Targets an entity the owner names, once per change of the owner's timestamp for it.
 */
abstract class OwnerTargetGoal extends TargetGoal {
    @Nullable
    private LivingEntity ownerTarget;
    /**
     * Starts at 0, so an owner counter that is still 0 is never treated as a new event.
     */
    private int timestamp;

    OwnerTargetGoal(PathfinderMob mob) {
        super(mob, false);
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    protected abstract Optional<Player> getOwner();

    @Nullable
    abstract LivingEntity targetOf(Player owner);

    abstract int timestampOf(Player owner);

    @Override
    public boolean m_8036_() {
        Optional<Player> owner = getOwner();
        if (owner.isEmpty()) {
            return false;
        }
        ownerTarget = targetOf(owner.get());
        return ownerTarget != null && ownerTarget.m_6084_() && ownerTarget != f_26135_ && timestampOf(owner.get()) != timestamp;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(ownerTarget);
        // The owner is fetched again here rather than kept from m_8036_. If it is gone by now, the
        // remembered counter is left unchanged.
        getOwner().ifPresent(owner -> timestamp = timestampOf(owner));
    }
}
