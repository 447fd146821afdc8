// Stand-in for the game's simple criterion trigger: firing it for a player records that the player met the criterion.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.advancements.*;
import net.minecraft.server.level.*;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> implements CriterionTrigger<T> {
	/** The criteria met, as "trigger id by player name", in order; the console has no advancement files to grant. */
	public static final List<String> met = new ArrayList<>();

	protected abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context);

	protected void m_66234_(ServerPlayer player, Predicate<T> test) {
		T instance = m_7214_(new JsonObject(), ContextAwarePredicate.f_285567_, new DeserializationContext());
		if (test.test(instance)) met.add(m_7295_() + " by " + player.getScoreboardName());
	}
}
