/*
 * Criterion trigger identified by the id passed at construction; trigger(player) fires it for one
 * player without checking any condition.
 */
package ovh.corail.tombstone.advancement;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * A criterion without conditions: any advancement listening to it is granted when it fires.
 */
public class StatelessTrigger extends SimpleCriterionTrigger<StatelessTrigger.Instance> {
    /**
     * Returned by m_7295_ and copied into every instance that gets parsed.
     */
    private final ResourceLocation id;

    public StatelessTrigger(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public ResourceLocation m_7295_() {
        return id;
    }

    @Override
    protected Instance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) {
        // The json body is ignored, so each parsed instance keeps only the trigger id and the
        // player predicate.
        return new Instance(id, player);
    }

    public void trigger(ServerPlayer player) {
        // Passes a predicate that accepts every instance, since instances carry no condition to
        // test.
        m_66234_(player, instance -> true);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(ResourceLocation id, ContextAwarePredicate player) {
            super(id, player);
        }
    }
}
