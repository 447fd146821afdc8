/*
 * Feeds OwnerTargetGoal with the owner's m_21188_ entity and its m_21213_ counter, so the mob
 * takes that entity as its target each time the counter changes. Subclasses still supply getOwner.
 */
package ovh.corail.tombstone.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

/**
 * Targets whoever last hurt the owner, once per hurt.
 */
public abstract class OwnerHurtByTargetGoal extends OwnerTargetGoal {
    public OwnerHurtByTargetGoal(PathfinderMob mob) {
        super(mob);
    }

    @Override
    LivingEntity targetOf(Player owner) {
        return owner.m_21188_();
    }

    @Override
    int timestampOf(Player owner) {
        return owner.m_21213_();
    }
}
