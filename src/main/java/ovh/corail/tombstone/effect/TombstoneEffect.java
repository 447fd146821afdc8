/*
 * Base effect type whose behaviour is set by three one-way flags, switched on through chained
 * calls after construction and never switched off. When the sync flag is set, onEffectStarted and
 * onEffectFinished send a start or finish message about the entity to every player that
 * PacketHandler reports as tracking it. Both messages are sent only when the entity's
 * m_9236_().m_5776_() is false and its m_6084_() is true. The other two flags change the amplifier
 * passed up for attributes and the value that m_8093_ reports.
 */
package ovh.corail.tombstone.effect;

import java.util.Map;
import java.util.Optional;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.network.CMessageEffectFinished;
import ovh.corail.tombstone.network.CMessageEffectStarted;
import ovh.corail.tombstone.network.PacketHandler;

public class TombstoneEffect extends MobEffect {
	private boolean noAttributeScale = false;
	private boolean isInstantenous = false;
	private boolean requireSync = false;

	public TombstoneEffect(MobEffectCategory effectType, int color) {
		super(effectType, color);
	}

	public void onEffectStarted(LivingEntity entity, int amplifier) {
		if (requireSync && !entity.m_9236_().m_5776_() && entity.m_6084_()) {
			// Takes the first entry of the m_21221_ map whose instance's m_19544_ is this very
			// effect. When no entry matches, the result is null and no message is sent.
			@Nullable MobEffectInstance effectInstance =
					entity.m_21221_().entrySet().stream().filter(entry -> entry.getValue().m_19544_() == this)
							.findFirst().map(Map.Entry::getValue).orElse(null);
			Optional.ofNullable(effectInstance).ifPresent(e -> PacketHandler.sendToAllTrackingPlayers(new CMessageEffectStarted(entity.m_19879_(), effectInstance), entity));
		}
	}

	public void onEffectFinished(LivingEntity entity, MobEffectInstance effect) {
		if (requireSync && !entity.m_9236_().m_5776_() && entity.m_6084_()) {
			PacketHandler.sendToAllTrackingPlayers(new CMessageEffectFinished(entity.m_19879_(), effect.m_19544_()), entity);
		}
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// With noAttributeScale set, the superclass always receives amplifier 0, so every level
		// applies as level 0 would.
		super.m_6385_(entity, attributeMap, noAttributeScale ? 0 : amplifier);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	@Override
	public void m_19461_(@Nullable Entity sourceEntity, @Nullable Entity indirectEntity, LivingEntity entity, int amplifier, double health) {
		// Routes this call to m_6742_, which is empty here, so a subclass that overrides m_6742_
		// gets both entry points.
		m_6742_(entity, amplifier);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier.
		return true;
	}

	@Override
	public boolean m_8093_() {
		return isInstantenous;
	}

	/**
	 * Each flag setter returns this, so the three flags can be set in one expression right after
	 * the constructor.
	 */
	public TombstoneEffect setInstantenous() {
		isInstantenous = true;
		return this;
	}

	public TombstoneEffect noAttributeScale() {
		noAttributeScale = true;
		return this;
	}

	public boolean isRequiringSync() {
		return requireSync;
	}

	public TombstoneEffect requireSync() {
		requireSync = true;
		return this;
	}
}
