/*
 * Servant data for one mob: the owner's UUID, a spell-caster id, and the AI setup that makes the
 * mob serve that owner. setAI adds a follow-owner goal and two owner-defence goals, each resolving
 * the owner through getServantOwner whenever it asks. It then schedules a packet to tracking
 * clients. Both fields go to NBT and are read back only when their keys are present.
 */
package ovh.corail.tombstone.capability;

import java.util.Arrays;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.IServantEntity;
import ovh.corail.tombstone.entity.ai.FollowOwnerGoal;
import ovh.corail.tombstone.entity.ai.OwnerHurtByTargetGoal;
import ovh.corail.tombstone.entity.ai.OwnerHurtTargetGoal;
import ovh.corail.tombstone.helper.CallbackHandler;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.network.CMessageServant;
import ovh.corail.tombstone.network.PacketHandler;

/**
 * An undead servant: it keeps its owner and its spell, follows the owner and fights for them.
 */
public class ServantEntityImpl implements IServantEntity {
	@Nullable
	private UUID ownerId = null;
	/**
	 * -1 until a spell is set; it is written to the tag even then.
	 */
	private int spellCaster = -1;

	@Override
	public Optional<UUID> getOwnerId() {
		return Optional.ofNullable(ownerId);
	}

	@Override
	public void setOwnerId(@Nullable UUID ownerId) {
		this.ownerId = ownerId;
	}

	@Override
	public void setSpellCaster(int casterId) {
		this.spellCaster = casterId;
	}

	@Override
	public void setAI(PathfinderMob servant) {
		servant.m_21530_();
		servant.m_21553_(true);
		EntityHelper.resetAttackAction(servant);
		Arrays.stream(EquipmentSlot.values()).forEach(servant::m_21508_);
		// Each goal overrides getOwner, so the owner is looked up again each time the goal asks
		// rather than kept as a player reference.
		servant.f_21345_.m_25352_(1, new FollowOwnerGoal(servant, 1.2D, 20F, 3F, false) {
			@Override
			protected Optional<Player> getOwner() {
				return getServantOwner(mob);
			}
		});
		servant.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(servant) {
			@Override
			protected Optional<Player> getOwner() {
				return getServantOwner(f_26135_);
			}
		});
		servant.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(servant) {
			@Override
			protected Optional<Player> getOwner() {
				return getServantOwner(f_26135_);
			}
		});
		// Runs later through the fast callback, and the owner id is read only then; if it is still
		// unset, no packet is sent.
		CallbackHandler.addFastCallback(() -> getOwnerId().ifPresent(owner -> PacketHandler.sendToAllTrackingPlayers(new CMessageServant(servant.m_19879_(), owner, true), servant)));
	}

	/**
	 * Takes the id from EntityHelper for the given mob, not from this instance's field; a null
	 * player from the lookup becomes an empty optional.
	 */
	private static Optional<Player> getServantOwner(Mob servant) {
		return EntityHelper.getServantOwnerId(servant).map(id -> servant.m_9236_().m_46003_(id));
	}

	@Override
	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();
		if (ownerId != null) {
			nbt.m_128362_(SERVANT_OWNER_ID, ownerId);
		}
		nbt.m_128405_(SPELL_CASTER, spellCaster);
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		// Absent keys leave the current values alone, so a tag saved without an owner does not
		// clear an owner set earlier.
		if (nbt.m_128403_(SERVANT_OWNER_ID)) {
			ownerId = nbt.m_128342_(SERVANT_OWNER_ID);
		}
		if (nbt.m_128441_(SPELL_CASTER)) {
			spellCaster = nbt.m_128451_(SPELL_CASTER);
		}
	}

	private static final String SERVANT_OWNER_ID = "servant_owner_id";
	private static final String SPELL_CASTER = "spell_caster";

	/**
	 * The spells a servant can cast; a servant keeps the id (ordinal) of its own.
	 */
	public enum CasterType {
		FIRE, FROST, POISON, WITHER;

		/**
		 * Uniform over the four constants, so it returns 0 to 3; for example, 2 is POISON.
		 */
		public static int getRandomId() {
			return Helper.RANDOM.nextInt(values().length);
		}
	}
}
