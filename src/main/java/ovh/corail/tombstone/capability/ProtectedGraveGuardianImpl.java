/*
 * Protection for a GraveGuardian that starts active, uses the guardian's home position as its safe
 * location, and ignores requests to switch it off.
 */
package ovh.corail.tombstone.capability;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;

import ovh.corail.tombstone.entity.GraveGuardian;

public final class ProtectedGraveGuardianImpl extends ProtectedEntityImpl {

	public ProtectedGraveGuardianImpl() {
		// The cast requires that every entity passed to getSafeLocation be a GraveGuardian.
		super(livingEntity -> Optional.of(((GraveGuardian) livingEntity).getHomePos()));
		active = true;
	}

	/** A guardian's protection is never spent. */
	@Override
	public void apply(LivingEntity entity, boolean active) {
		if (active) {
			super.apply(entity, true);
		}
	}
}
