// Stand-in for the game's entity condition of a criterion; only the one that accepts anyone.
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
	public static final ContextAwarePredicate f_285567_ = new ContextAwarePredicate();
}
