/*
 * Tracks whether a living entity is protected and where it can be sent to safety. apply stores the
 * flag and, when the level check m_5776_ is false, broadcasts it to tracking players.
 * getSafeLocation asks the supplied function first and otherwise picks a random nearby spot. Only
 * the flag is saved to NBT.
 */
package ovh.corail.tombstone.capability;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.GlobalPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.LivingEntity;

import ovh.corail.tombstone.api.capability.IProtectedEntity;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.network.CMessageProtection;
import ovh.corail.tombstone.network.PacketHandler;

public class ProtectedEntityImpl implements IProtectedEntity {
	protected boolean active;
	/**
	 * Shifts x and z each by nextInt(101) - 50, so -50 to 50 blocks, and leaves y unchanged. A
	 * draw of 0 gives -50 and a draw of 100 gives +50.
	 */
	private final Function<LivingEntity, GlobalPos> defaultSafeLocation = livingEntity -> GlobalPos.m_122643_(livingEntity.m_9236_().m_46472_(), livingEntity.m_20183_().m_7918_(
			Helper.RANDOM.nextInt(101) - 50, 0, Helper.RANDOM.nextInt(101) - 50
		));
	protected final Function<LivingEntity, Optional<GlobalPos>> safeLocation;

	public ProtectedEntityImpl() {
		active = false;
		this.safeLocation = livingEntity -> Optional.empty();
	}

	public ProtectedEntityImpl(Function<LivingEntity, Optional<GlobalPos>> safeLocation) {
		this.active = false;
		this.safeLocation = safeLocation;
	}

	@Override
	public void apply(LivingEntity entity, boolean active) {
		this.active = active;
		if (!entity.m_9236_().m_5776_()) {
			PacketHandler.sendToAllTrackingPlayers(new CMessageProtection(entity.m_19879_(), active), entity);
		}
	}

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public GlobalPos getSafeLocation(LivingEntity entity) {
		// orElse evaluates its argument eagerly, so a random default is drawn on every call, even
		// when the function supplies a location.
		return safeLocation.apply(entity).orElse(defaultSafeLocation.apply(entity));
	}

	@Override
	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();
		nbt.m_128379_(ACTIVE, active);
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		// Booleans are stored as byte tags. A missing or differently typed entry keeps the current
		// flag.
		if (nbt.m_128425_(ACTIVE, Tag.TAG_BYTE)) {
			active = nbt.m_128471_(ACTIVE);
		}
	}

	private static final String ACTIVE = "active";
}
