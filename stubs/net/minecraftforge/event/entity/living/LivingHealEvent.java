// Stand-in for the loader's heal event: the amount about to be healed, which listeners may change.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

@Cancelable
public class LivingHealEvent extends LivingEvent {
	private float amount;

	public LivingHealEvent(LivingEntity entity, float amount) {
		super(entity);
		this.amount = amount;
	}

	public float getAmount() { return amount; }
}
