// Stand-in for the game's attribute on an entity: base value and modifiers, computed as the game does.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	/**
	 * A modifier whose id is already present is ignored here; the game throws instead.
	 */
	public void m_22118_(AttributeModifier modifier) {
		modifiers.putIfAbsent(modifier.m_22209_(), modifier);
	}
	public void m_22125_(AttributeModifier modifier) { m_22118_(modifier); }
	public void m_22130_(AttributeModifier modifier) { modifiers.remove(modifier.m_22209_()); }

	public double m_22135_() {
		double base = baseValue;
		for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) base += m.m_22218_();
		double value = base;
		for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.m_22218_();
		for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1 + m.m_22218_();
		return attribute instanceof RangedAttribute r ? r.sanitize(value) : value;
	}
}
