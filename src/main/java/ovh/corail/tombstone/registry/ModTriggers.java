/*
 * Creates the advancement criteria as static fields while the class initialises, adding each one
 * to TRIGGERS as it is created. register later hands the whole list to the game in that same
 * order. Most are stateless triggers built from a tombstone id. CHRISTMAS is made by its own
 * class, and CAST_ON_ALLY uses the counting variant defined below.
 */
package ovh.corail.tombstone.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import ovh.corail.tombstone.advancement.ChristmasTrigger;
import ovh.corail.tombstone.advancement.StatelessTrigger;

/**
 * The advancement criteria of the mod, named tombstone:<field name in lower case>.
 */
public final class ModTriggers {
    /**
     * Declared first because static fields initialise top to bottom and the initialisers below
     * call add.
     */
    private static final List<CriterionTrigger<?>> TRIGGERS = new ArrayList<>();
    /**
     * Its id comes from its own class rather than from trigger.
     */
    public static final ChristmasTrigger CHRISTMAS = add(new ChristmasTrigger());
    public static final StatelessTrigger CHRISTMAS_GIFT = trigger("christmas_gift");
    public static final StatelessTrigger FREE_SOUL = trigger("free_soul");
    public static final StatelessTrigger KNOWLEDGE_WASTED = trigger("knowledge_wasted");
    public static final StatelessTrigger CREATE_ANCIENT_ITEM = trigger("create_ancient_item");
    public static final StatelessTrigger CONSUME_SOUL = trigger("consume_soul");
    public static final StatelessTrigger FIRST_KNOWLEDGE = trigger("first_knowledge");
    public static final StatelessTrigger MASTERY_1 = trigger("mastery_1");
    public static final StatelessTrigger MASTERY_2 = trigger("mastery_2");
    public static final StatelessTrigger STEAL_EFFECT = trigger("steal_effect");
    public static final StatelessTrigger EXORCISM = trigger("exorcism");
    public static final StatelessTrigger PRAYER_OF_UNDEAD = trigger("prayer_of_undead");
    public static final StatelessTrigger ZOMBIFY = trigger("zombify");
    public static final StatelessTrigger PRAYER_OF_EMPATHY = trigger("prayer_of_empathy");
    public static final StatelessTrigger PRAY_OF_PROTECTION = trigger("pray_of_protection");
    public static final StatelessTrigger PRAY_ON_GRAVE = trigger("pray_on_grave");
    public static final StatelessTrigger COMBINE_IN_INVENTORY = trigger("combine_in_inventory");
    public static final StatelessTrigger COLOR_SMOKE_BALL = trigger("color_smoke_ball");
    public static final StatelessTrigger CHOOSE_GRAVE_TYPE = trigger("choose_grave_type");
    public static final StatelessTrigger CREATE_ANCIENT_FISHING_ROD = trigger("create_ancient_fishing_rod");
    public static final StatelessTrigger USE_VANISHING = trigger("use_vanishing");
    /**
     * Built directly because trigger only makes plain StatelessTrigger instances.
     */
    public static final CountTrigger CAST_ON_ALLY = add(new CountTrigger(new ResourceLocation("tombstone", "cast_on_ally")));

    private static StatelessTrigger trigger(String name) {
        return add(new StatelessTrigger(new ResourceLocation("tombstone", name)));
    }

    /**
     * Returns its argument with its own type, so each field keeps its concrete class.
     */
    private static <T extends CriterionTrigger<?>> T add(T trigger) {
        TRIGGERS.add(trigger);
        return trigger;
    }

    /**
     * Hands every criterion to the game; called once, during the common setup.
     */
    public static void register() {
        // Each criterion is handed over in list order.
        TRIGGERS.forEach(CriteriaTriggers::m_10595_);
    }

    /**
     * A criterion that counts: it fires only when the count reaches at least one.
     */
    public static final class CountTrigger extends StatelessTrigger {
        public CountTrigger(ResourceLocation id) {
            super(id);
        }

        /**
         * Fires once for any positive count: a count of 3 fires a single time, and a zero or
         * negative count does nothing.
         */
        public void trigger(ServerPlayer player, int count) {
            if (count > 0) {
                trigger(player);
            }
        }
    }
}
