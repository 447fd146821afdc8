// Stand-in for the game's criterion instance base: the criterion id and the player condition.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.*;
import net.minecraft.resources.*;

public abstract class AbstractCriterionTriggerInstance implements CriterionTriggerInstance {
	private final ResourceLocation criterion;

	public AbstractCriterionTriggerInstance(ResourceLocation criterion, ContextAwarePredicate player) {
		this.criterion = criterion;
	}
}
