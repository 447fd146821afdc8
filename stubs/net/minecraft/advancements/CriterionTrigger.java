// Stand-in for the game's advancement criterion trigger.
package net.minecraft.advancements;

import net.minecraft.resources.*;

public interface CriterionTrigger<T extends CriterionTriggerInstance> {
	ResourceLocation m_7295_();
}
