/*
 * Feeds OwnerTargetGoal with the owner's m_21214_ entity and its m_21215_ counter, so the mob
 * targets that entity each time the counter changes. Subclasses still supply getOwner.
 */
package ovh.corail.tombstone.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

/**
 * Targets whatever the owner last hurt, once per hit.
 */
public abstract class OwnerHurtTargetGoal extends OwnerTargetGoal {
    public OwnerHurtTargetGoal(PathfinderMob mob) {
        super(mob);
    }

    @Override
    LivingEntity targetOf(Player owner) {
        return owner.m_21214_();
    }

    @Override
    int timestampOf(Player owner) {
        return owner.m_21215_();
    }
}
