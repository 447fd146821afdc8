// Stand-in for the game's configured criterion of an advancement.
package net.minecraft.advancements;

import net.minecraft.resources.*;

public interface CriterionTriggerInstance {
	ResourceLocation m_7294_();
}
