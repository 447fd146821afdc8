// Stand-in for the loader's effect events: an effect added, expired, or removed.
package net.minecraftforge.event.entity.living;

import javax.annotation.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class MobEffectEvent extends LivingEvent {
	@Nullable protected final MobEffectInstance effectInstance;

	public MobEffectEvent(LivingEntity entity, @Nullable MobEffectInstance effectInstance) {
		super(entity);
		this.effectInstance = effectInstance;
	}

	@Nullable public MobEffectInstance getEffectInstance() { return effectInstance; }

	public static class Added extends MobEffectEvent {
		/**
		 * The loader's Added event also carries the effect instance it replaced and the entity
		 * that was its source; this stub keeps only the new instance.
		 */
		public Added(LivingEntity entity, MobEffectInstance newEffectInstance) { super(entity, newEffectInstance); }
	}

	public static class Expired extends MobEffectEvent {
		public Expired(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
	}

	@Cancelable
	public static class Remove extends MobEffectEvent {
		private final MobEffect effect;

		public Remove(LivingEntity entity, MobEffect effect, @Nullable MobEffectInstance effectInstance) {
			super(entity, effectInstance);
			this.effect = effect;
		}

		public MobEffect getEffect() { return effect; }
	}
}
