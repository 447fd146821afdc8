// Stand-in for the game's configured criterion of an advancement.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {}
