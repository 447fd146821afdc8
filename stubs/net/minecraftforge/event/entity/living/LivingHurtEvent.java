// Stand-in for the loader's hurt event: the damage about to be dealt, which listeners may change.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

@Cancelable
public class LivingHurtEvent extends LivingEvent {
	private float amount;

	public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity);
		this.amount = amount;
	}

	public float getAmount() { return amount; }
	public void setAmount(float amount) { this.amount = amount; }
}
