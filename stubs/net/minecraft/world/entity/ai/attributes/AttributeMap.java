// Stand-in for the game's attributes of one entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import org.jetbrains.annotations.*;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) { supplier.values.forEach((a, v) -> instances.put(a, new AttributeInstance(a, v))); }

	@Nullable public AttributeInstance m_22146_(Attribute attribute) { return instances.get(attribute); }
}
