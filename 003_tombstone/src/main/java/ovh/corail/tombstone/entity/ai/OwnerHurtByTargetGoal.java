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
 * Targets whoever last hurt the owner, once per hurt.
 */
public abstract class OwnerHurtByTargetGoal extends TargetGoal {
    @Nullable
    private LivingEntity attacker;
    private int timestamp;

    public OwnerHurtByTargetGoal(PathfinderMob mob) {
        super(mob, false);
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    protected abstract Optional<Player> getOwner();

    @Override
    public boolean m_8036_() {
        Optional<Player> owner = getOwner();
        if (owner.isEmpty()) {
            return false;
        }
        attacker = owner.get().m_21188_();
        return attacker != null && attacker.m_6084_() && attacker != f_26135_ && owner.get().m_21213_() != timestamp;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(attacker);
        getOwner().ifPresent(owner -> timestamp = owner.m_21213_());
    }
}
