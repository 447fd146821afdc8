/*
 * Records which player owns an animal and rewires a PathfinderMob to serve that owner. setAI
 * resets the mob's attack state, drops its equipment, and adds a follow goal and two target goals.
 * It then queues a callback that sends the owner id to tracking players. The callback reads the
 * owner id when it runs and sends nothing if none is set. The owner id is the only state kept, and
 * it is saved and restored through NBT.
 */
package ovh.corail.tombstone.capability;

import java.util.Arrays;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.entity.ai.FollowOwnerGoal;
import ovh.corail.tombstone.entity.ai.OwnerHurtByTargetGoal;
import ovh.corail.tombstone.entity.ai.OwnerHurtTargetGoal;
import ovh.corail.tombstone.helper.CallbackHandler;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.network.CMessageServant;
import ovh.corail.tombstone.network.PacketHandler;

public class FriendlyAnimalImpl implements IFriendlyAnimal {

	@Nullable
	protected UUID ownerId = null;

	@Override
	public Optional<UUID> getOwnerId() {
		return Optional.ofNullable(ownerId);
	}

	@Override
	public void setOwnerId(@Nullable UUID ownerId) {
		this.ownerId = ownerId;
	}

	@Override
	public void setAI(PathfinderMob friendlyAnimal) {
		// set friendly ai to the animal
		friendlyAnimal.m_21530_();
		friendlyAnimal.m_21553_(true);
		EntityHelper.resetAttackAction(friendlyAnimal);
		Arrays.stream(EquipmentSlot.values()).forEach(friendlyAnimal::m_21508_); // equipment is always dropped
		// Each of the three goals overrides getOwner to look the owner up through
		// EntityHelper.getFriendlyOwner for the mob it drives.
		friendlyAnimal.f_21345_.m_25352_(1, new FollowOwnerGoal(friendlyAnimal, 1.2D, 20F, 3F, false) {
			@Override
			protected Optional<Player> getOwner() {
				return EntityHelper.getFriendlyOwner(mob);
			}
		});
		friendlyAnimal.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(friendlyAnimal) {

			@Override
			protected Optional<Player> getOwner() {
				return EntityHelper.getFriendlyOwner(f_26135_);
			}
		});
		// Priority 2 ranks below the priority-1 target goal above, which the selector prefers when
		// both can run.
		friendlyAnimal.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(friendlyAnimal) {
			@Override
			protected Optional<Player> getOwner() {
				return EntityHelper.getFriendlyOwner(f_26135_);
			}
		});
		// update ownership to client
		CallbackHandler.addFastCallback(() -> getOwnerId().ifPresent(owner -> PacketHandler.sendToAllTrackingPlayers(new CMessageServant(friendlyAnimal.m_19879_(), owner, false), friendlyAnimal)));
	}

	@Override
	public CompoundTag serializeNBT() {
		final CompoundTag nbt = new CompoundTag();
		// Nothing is written without an owner, so the saved tag for an unowned animal is empty.
		if (ownerId != null) {
			nbt.m_128362_(FRIENDLY_OWNER_ID, ownerId);
		}
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		// A tag without the key leaves the current owner id untouched rather than clearing it.
		if (nbt.m_128403_(FRIENDLY_OWNER_ID)) {
			ownerId = nbt.m_128342_(FRIENDLY_OWNER_ID);
		}
	}

	private static final String FRIENDLY_OWNER_ID = "friendly_owner_id";
}
