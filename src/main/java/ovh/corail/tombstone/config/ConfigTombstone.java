/*
 * Builds the common config spec once, in a static initializer. Four sections are built in order on
 * one builder, each pushing its named group, defining entries with comments, defaults and ranges,
 * then popping back. The spec is built after the last section. Fields are handles whose get()
 * returns the loaded value, so they are read while the config is in use, not when this class
 * loads.
 */
package ovh.corail.tombstone.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;

/**
 * The options of each game instance (not synced to clients), registered as the common config.
 */
public final class ConfigTombstone {
    /**
     * Section handles, assigned once in the static block in the order their groups appear in the
     * file.
     */
    public static final Alignment alignment;
    public static final Client client;
    public static final Compatibility compatibility;
    public static final DecorativeGrave decorative_grave;
    public static final ForgeConfigSpec CONFIG_SPEC;

    static {
        // Every section writes into this one builder, so each must pop what it pushes or the next
        // group would nest inside it.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        alignment = new Alignment(builder);
        client = new Client(builder);
        compatibility = new Compatibility(builder);
        decorative_grave = new DecorativeGrave(builder);
        // Built only after all four sections, so the spec holds every entry.
        CONFIG_SPEC = builder.build();
    }

    public static final class Alignment {
        public final IntValue pointsFreeSoulReceptacle;
        public final IntValue pointsExorcismZombieVillager;
        public final IntValue pointsZombifyVillager;
        public final IntValue pointsPrayOfProtection;

        Alignment(ForgeConfigSpec.Builder builder) {
            // Positive values reward and negative ones penalise; each is limited to -500 to 500,
            // and Forge replaces an out-of-range file value with the default when it corrects the
            // file.
            builder.comment("Alignment points given by good deeds (positive) and bad deeds (negative)").push("alignment");
            pointsFreeSoulReceptacle = builder.comment("Freeing a soul in a decorative grave").defineInRange("pointsFreeSoulReceptacle", 50, -500, 500);
            pointsExorcismZombieVillager = builder.comment("Exorcising a zombie villager").defineInRange("pointsExorcismZombieVillager", 100, -500, 500);
            // Default -100, the mirror of the +100 for exorcising a zombie villager.
            pointsZombifyVillager = builder.comment("Turning a villager into a zombie").defineInRange("pointsZombifyVillager", -100, -500, 500);
            pointsPrayOfProtection = builder.comment("Praying for the protection of a player").defineInRange("pointsPrayOfProtection", 25, -500, 500);
            builder.pop();
        }
    }

    public static final class Client {
        public final BooleanValue showTooltipCombine;

        Client(ForgeConfigSpec.Builder builder) {
            builder.comment("Client options").push("client");
            showTooltipCombine = builder.comment("Shows the combinations of an item in its tooltip").define("showTooltipCombine", true);
            builder.pop();
        }
    }

    /**
     * Four switches, each on by default.
     */
    public static final class Compatibility {
        public final BooleanValue curioAutoEquip;
        public final BooleanValue curioBundleSupport;
        public final BooleanValue curioMagicBookSupport;
        public final BooleanValue keepCosmeticArmor;

        Compatibility(ForgeConfigSpec.Builder builder) {
            builder.comment("Options for other mods").push("compatibility");
            curioAutoEquip = builder.comment("Equips the recovered items in the accessory slots").define("curioAutoEquip", true);
            curioBundleSupport = builder.comment("Adds an accessory slot for bundles").define("curioBundleSupport", true);
            curioMagicBookSupport = builder.comment("Adds an accessory slot for magic books").define("curioMagicBookSupport", true);
            keepCosmeticArmor = builder.comment("Keeps the cosmetic armor on death").define("keepCosmeticArmor", true);
            builder.pop();
        }
    }

    public static final class DecorativeGrave {
        public final IntValue chancePrayReward;

        DecorativeGrave(ForgeConfigSpec.Builder builder) {
            builder.comment("Options of the decorative graves").push("decorative_grave");
            // Percent from 0 to 100: 0 never rewards, 100 always does, and the default 10 rewards
            // about one prayer in ten.
            chancePrayReward = builder.comment("Chance in percent to receive a reward when praying on a grave").defineInRange("chancePrayReward", 10, 0, 100);
            builder.pop();
        }
    }
}
