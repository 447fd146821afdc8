package ovh.corail.tombstone.compatibility;

import net.minecraftforge.fml.ModList;

/**
 * The other mods this mod works with, each checked by its mod id.
 */
public enum SupportMods {
    CURIOS("curios"),
    ENIGMATIC_LEGACY("enigmaticlegacy"),
    POWERSUITS("powersuits"),
    DRAGON_SURVIVAL("dragonsurvival"),
    MYSTICAL_AGRICULTURE("mysticalagriculture"),
    OCULUS("oculus"),
    WEATHER2("weather2"),
    COSMETIC_ARMOR("cosmeticarmorreworked"),
    FIRST_AID("firstaid");

    private final String modId;

    SupportMods(String modId) {
        this.modId = modId;
    }

    public boolean isLoaded() {
        return ModList.get() != null && ModList.get().isLoaded(modId);
    }
}
