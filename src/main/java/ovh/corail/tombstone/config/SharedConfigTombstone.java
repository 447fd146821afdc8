/*
 * Builds the server config spec once, in a static initializer. Five groups are created in order:
 * enchantments, allowed perks, allowed magic items, magic item and decorative grave. Each section
 * class pushes its group, defines its values and pops; the spec is built only after all five have
 * run. The fields are handles read through get(), valid once Forge has loaded the server config.
 * The class keeps no other state.
 */
package ovh.corail.tombstone.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;

/**
 * The options a server imposes on its players (registered as the server config, synced to clients).
 */
public final class SharedConfigTombstone {
    /**
     * Section handles, assigned once in the static block in the same order as their groups in the
     * file.
     */
    public static final Enchantments enchantments;
    public static final AllowedPerks allowed_perks;
    public static final AllowedMagicItems allowed_magic_items;
    public static final MagicItem magic_item;
    public static final DecorativeGrave decorative_grave;
    /**
     * The spec to register as the server config; it is complete only after the static block has
     * run.
     */
    public static final ForgeConfigSpec CONFIG_SPEC;

    static {
        // Shared by all five sections; each must pop what it pushes so the next one starts again
        // at the root.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        enchantments = new Enchantments(builder);
        allowed_perks = new AllowedPerks(builder);
        allowed_magic_items = new AllowedMagicItems(builder);
        magic_item = new MagicItem(builder);
        decorative_grave = new DecorativeGrave(builder);
        // Built after the last section, so the spec contains every group.
        CONFIG_SPEC = builder.build();
    }

    /**
     * Two toggles per enchantment for twelve enchantments: enableX turns the enchantment on, and
     * XEnchantingTable decides whether the enchanting table offers it. All 24 default to true.
     */
    public static final class Enchantments {
        public final BooleanValue enableEnchantmentBlessing, blessingEnchantingTable;
        public final BooleanValue enableEnchantmentCurseOfBones, curseOfBonesEnchantingTable;
        public final BooleanValue enableEnchantmentDecrepitude, decrepitudeEnchantingTable;
        public final BooleanValue enableEnchantmentFrostbite, frostbiteEnchantingTable;
        public final BooleanValue enableEnchantmentIncurableWounds, incurableWoundsEnchantingTable;
        public final BooleanValue enableEnchantmentMagicSiphon, magicSiphonEnchantingTable;
        public final BooleanValue enableEnchantmentPlagueBringer, plagueBringerEnchantingTable;
        public final BooleanValue enableEnchantmentRuthlessStrike, ruthlessStrikeEnchantingTable;
        public final BooleanValue enableEnchantmentSanctified, sanctifiedEnchantingTable;
        public final BooleanValue enableEnchantmentSoulbound, soulboundEnchantingTable;
        public final BooleanValue enableEnchantmentSpectralBite, spectralBiteEnchantingTable;
        public final BooleanValue enableEnchantmentSpectralConjurer, spectralConjurerEnchantingTable;

        Enchantments(ForgeConfigSpec.Builder builder) {
            // Only the group gets a comment; the entries are defined without one, so the file
            // lists them with no explanation of their own.
            builder.comment("Enables each enchantment, and whether the enchanting table offers it").push("enchantments");
            // Defined pair by pair in the same order as the fields, enable switch first, which is
            // also the order in which they appear in the file.
            enableEnchantmentBlessing = builder.define("enableEnchantmentBlessing", true);
            blessingEnchantingTable = builder.define("blessingEnchantingTable", true);
            enableEnchantmentCurseOfBones = builder.define("enableEnchantmentCurseOfBones", true);
            curseOfBonesEnchantingTable = builder.define("curseOfBonesEnchantingTable", true);
            enableEnchantmentDecrepitude = builder.define("enableEnchantmentDecrepitude", true);
            decrepitudeEnchantingTable = builder.define("decrepitudeEnchantingTable", true);
            enableEnchantmentFrostbite = builder.define("enableEnchantmentFrostbite", true);
            frostbiteEnchantingTable = builder.define("frostbiteEnchantingTable", true);
            enableEnchantmentIncurableWounds = builder.define("enableEnchantmentIncurableWounds", true);
            incurableWoundsEnchantingTable = builder.define("incurableWoundsEnchantingTable", true);
            enableEnchantmentMagicSiphon = builder.define("enableEnchantmentMagicSiphon", true);
            magicSiphonEnchantingTable = builder.define("magicSiphonEnchantingTable", true);
            enableEnchantmentPlagueBringer = builder.define("enableEnchantmentPlagueBringer", true);
            plagueBringerEnchantingTable = builder.define("plagueBringerEnchantingTable", true);
            enableEnchantmentRuthlessStrike = builder.define("enableEnchantmentRuthlessStrike", true);
            ruthlessStrikeEnchantingTable = builder.define("ruthlessStrikeEnchantingTable", true);
            enableEnchantmentSanctified = builder.define("enableEnchantmentSanctified", true);
            sanctifiedEnchantingTable = builder.define("sanctifiedEnchantingTable", true);
            enableEnchantmentSoulbound = builder.define("enableEnchantmentSoulbound", true);
            soulboundEnchantingTable = builder.define("soulboundEnchantingTable", true);
            enableEnchantmentSpectralBite = builder.define("enableEnchantmentSpectralBite", true);
            spectralBiteEnchantingTable = builder.define("spectralBiteEnchantingTable", true);
            enableEnchantmentSpectralConjurer = builder.define("enableEnchantmentSpectralConjurer", true);
            spectralConjurerEnchantingTable = builder.define("spectralConjurerEnchantingTable", true);
            builder.pop();
        }
    }

    /**
     * Seven perks, each with an on or off switch and a maximum level.
     */
    public static final class AllowedPerks {
        public final BooleanValue allowAlchemist;
        public final IntValue levelMaxAlchemist;
        public final BooleanValue allowConcentration;
        public final IntValue levelMaxConcentration;
        public final BooleanValue allowGladiator;
        public final IntValue levelMaxGladiator;
        public final BooleanValue allowNecromancer;
        public final IntValue levelMaxNecromancer;
        public final BooleanValue allowScribe;
        public final IntValue levelMaxScribe;
        public final BooleanValue allowShadowWalker;
        public final IntValue levelMaxShadowWalker;
        public final BooleanValue allowWitchDoctor;
        public final IntValue levelMaxWitchDoctor;

        /**
         * For each perk, the switch is defined before its level cap, in the same order as the
         * fields.
         */
        AllowedPerks(ForgeConfigSpec.Builder builder) {
            builder.comment("Enables each perk and sets its maximum level").push("allowed_perks");
            allowAlchemist = builder.define("allowAlchemist", true);
            // Range 1 to 20: a cap of 0 cannot be set, so a perk is turned off only through its
            // allow switch.
            levelMaxAlchemist = builder.defineInRange("levelMaxAlchemist", 10, 1, 20);
            allowConcentration = builder.define("allowConcentration", true);
            levelMaxConcentration = builder.defineInRange("levelMaxConcentration", 10, 1, 20);
            allowGladiator = builder.define("allowGladiator", true);
            levelMaxGladiator = builder.defineInRange("levelMaxGladiator", 10, 1, 20);
            allowNecromancer = builder.define("allowNecromancer", true);
            // Necromancer and Shadow Walker default to 5; the other five perks default to 10.
            levelMaxNecromancer = builder.defineInRange("levelMaxNecromancer", 5, 1, 20);
            allowScribe = builder.define("allowScribe", true);
            levelMaxScribe = builder.defineInRange("levelMaxScribe", 10, 1, 20);
            allowShadowWalker = builder.define("allowShadowWalker", true);
            levelMaxShadowWalker = builder.defineInRange("levelMaxShadowWalker", 5, 1, 20);
            allowWitchDoctor = builder.define("allowWitchDoctor", true);
            levelMaxWitchDoctor = builder.defineInRange("levelMaxWitchDoctor", 10, 1, 20);
            builder.pop();
        }
    }

    /**
     * Eight switches, one per magic item, each true by default.
     */
    public static final class AllowedMagicItems {
        public final BooleanValue allowMagicScroll;
        public final BooleanValue allowChristmasHat;
        public final BooleanValue allowDustOfFrost;
        public final BooleanValue allowDustOfVanishing;
        public final BooleanValue allowGemstoneOfFamiliar;
        public final BooleanValue allowGemstoneOfGuardian;
        public final BooleanValue allowGemstoneOfMerchant;
        public final BooleanValue allowGemstoneOfPrayer;

        /**
         * Defined in the same order as the fields; none of the entries carries a comment.
         */
        AllowedMagicItems(ForgeConfigSpec.Builder builder) {
            builder.comment("Enables each magic item").push("allowed_magic_items");
            allowMagicScroll = builder.define("allowMagicScroll", true);
            allowChristmasHat = builder.define("allowChristmasHat", true);
            allowDustOfFrost = builder.define("allowDustOfFrost", true);
            allowDustOfVanishing = builder.define("allowDustOfVanishing", true);
            allowGemstoneOfFamiliar = builder.define("allowGemstoneOfFamiliar", true);
            allowGemstoneOfGuardian = builder.define("allowGemstoneOfGuardian", true);
            allowGemstoneOfMerchant = builder.define("allowGemstoneOfMerchant", true);
            allowGemstoneOfPrayer = builder.define("allowGemstoneOfPrayer", true);
            builder.pop();
        }
    }

    /**
     * Holds one value for now, the effect duration of the magic scrolls.
     */
    public static final class MagicItem {
        public final IntValue scrollDuration;

        MagicItem(ForgeConfigSpec.Builder builder) {
            builder.comment("Options of the magic items").push("magic_item");
            // At 20 ticks per second, the default 12000 is 10 minutes, and the range runs from 1
            // minute (1200) to 60 minutes (72000).
            scrollDuration = builder.comment("Duration in ticks of the effects of the magic scrolls").defineInRange("scrollDuration", 12000, 1200, 72000);
            builder.pop();
        }
    }

    /**
     * Same group name, decorative_grave, as the common config's section; the two live in separate
     * specs, so the names do not collide.
     */
    public static final class DecorativeGrave {
        public final IntValue prayerCooldown;

        DecorativeGrave(ForgeConfigSpec.Builder builder) {
            builder.comment("Options of the decorative graves").push("decorative_grave");
            // Minutes from 0 to 1440, which is one day; the default of 10 minutes equals 12000
            // ticks at 20 per second.
            prayerCooldown = builder.comment("Cooldown in minutes between two prayers").defineInRange("prayerCooldown", 10, 0, 1440);
            builder.pop();
        }
    }
}
