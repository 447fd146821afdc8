/*
 * Keeps every perk in a name-keyed map that is filled while the class initialises, each public
 * field going through register in declaration order. getPerk looks a perk up by name. isRegistered
 * checks that a perk is the very instance stored under its name.
 */
package ovh.corail.tombstone.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.Perk;
import ovh.corail.tombstone.perk.PerkAlchemist;
import ovh.corail.tombstone.perk.PerkConcentration;
import ovh.corail.tombstone.perk.PerkGladiator;
import ovh.corail.tombstone.perk.PerkNecromancer;
import ovh.corail.tombstone.perk.PerkScribe;
import ovh.corail.tombstone.perk.PerkShadowWalker;
import ovh.corail.tombstone.perk.PerkWitchDoctor;

/**
 * The perk registry: every perk a player can learn, by name. A perk outside it is disabled.
 */
public final class ModPerks {
    /**
     * Declared before the fields so it exists when their initialisers call register; placed below
     * them, the first register would find a null map. LinkedHashMap keeps declaration order.
     */
    private static final Map<String, Perk> PERKS = new LinkedHashMap<>();
    public static final Perk alchemist = register(new PerkAlchemist());
    public static final Perk concentration = register(new PerkConcentration());
    public static final Perk gladiator = register(new PerkGladiator());
    public static final Perk necromancer = register(new PerkNecromancer());
    /**
     * The scribe writes the scrolls: each level lengthens their effects.
     */
    public static final Perk rune_inscriber = register(new PerkScribe());
    public static final Perk shadow_walker = register(new PerkShadowWalker());
    public static final Perk witch_doctor = register(new PerkWitchDoctor());
    /**
     * Only the Christmas hat grants it (2 free levels) and no player can buy it.
     */
    public static final Perk treasure_seeker = register(new Perk("treasure_seeker", new ResourceLocation("minecraft", "textures/item/gold_nugget.png")) {
        @Override
        public int getLevelMax() {
            return 2;
        }

        @Override
        public boolean isDisabled(@Nullable Player player) {
            return false;
        }

        @Override
        public int getCost(int level) {
            return 100;
        }

        @Override
        public int getLevelBonus(Player player) {
            // Compares the item in the head slot with the christmas hat; any other item gives no
            // bonus.
            return player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.christmas_hat ? 2 : 0;
        }

        @Override
        public List<Component> getCurrentBonusInfo(int level) {
            // Level 2 gives "+20% " followed by the text translated from the perk's key plus
            // ".bonus".
            return Collections.singletonList(Component.m_237113_("+" + level * 10 + "% ").m_7220_(Component.m_237115_(getTranslationKey() + ".bonus")));
        }
    });

    private static Perk register(Perk perk) {
        // A second perk with the same name replaces the first, and the first then fails
        // isRegistered.
        PERKS.put(perk.getName(), perk);
        return perk;
    }

    @Nullable
    public static Perk getPerk(String name) {
        // Returns null for an unknown name.
        return PERKS.get(name);
    }

    public static boolean isRegistered(Perk perk) {
        return PERKS.get(perk.getName()) == perk;
    }
}
