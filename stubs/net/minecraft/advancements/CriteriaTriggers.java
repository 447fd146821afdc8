// Stand-in for the game's criterion trigger registry.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.resources.*;

public class CriteriaTriggers {
	private static final Map<ResourceLocation, CriterionTrigger<?>> CRITERIA = new LinkedHashMap<>();

	public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) {
		// A repeated id silently replaces the earlier trigger here; the game throws instead.
		CRITERIA.put(trigger.m_7295_(), trigger);
		return trigger;
	}
}
