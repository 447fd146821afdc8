// Stand-in for the game's status effect: its category and colour, with plain default hooks.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;
	private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	public MobEffectCategory m_19483_() { return category; }
	public boolean m_19486_() { return category == MobEffectCategory.BENEFICIAL; }
	public String m_19481_() {
		return Util.m_137492_("effect", BuiltInRegistries.f_256974_.m_7981_(this));
	}
	public Component m_19482_() { return Component.m_237115_(m_19481_()); }
	@Override public String toString() { return m_19481_(); }
	public int m_19484_() { return color; }
	public boolean m_8093_() { return false; }
	/**
	 * Always false here, so regeneration never ticks; in the game, regeneration, poison, wither
	 * and hunger tick.
	 */
	public boolean m_6584_(int duration, int amplifier) { return false; }
	/**
	 * Empty here, where the game's effect heals, hurts, drains or feeds each tick.
	 */
	public void m_6742_(LivingEntity entity, int amplifier) {}
	public void m_19461_(Entity source, Entity indirect, LivingEntity entity, int amplifier, double health) { m_6742_(entity, amplifier); }
	public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), uuid, amount, operation));
		return this;
	}
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = attributes.m_22146_(attribute);
			if (instance != null) instance.m_22130_(modifier);
		});
	}
	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = attributes.m_22146_(attribute);
			if (instance != null) {
				instance.m_22130_(modifier);
				instance.m_22125_(new AttributeModifier(modifier.m_22209_(), m_19481_() + " " + amplifier, modifier.m_22218_() * (amplifier + 1), modifier.m_22217_()));
			}
		});
	}
}
