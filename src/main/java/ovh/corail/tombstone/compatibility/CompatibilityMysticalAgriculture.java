/*
 * Maps a Mystical Agriculture crop item's tier to a vanilla rarity; other items, or any error,
 * give back the supplied default.
 */
package ovh.corail.tombstone.compatibility;

import com.blakebr0.mysticalagriculture.api.crop.ICropProvider;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

@SuppressWarnings("java:S2696")
public class CompatibilityMysticalAgriculture {
    public static final CompatibilityMysticalAgriculture instance = new CompatibilityMysticalAgriculture();

    private CompatibilityMysticalAgriculture() {
        // singleton constructor
    }

    public Rarity getRarity(Item item, Rarity defaultRarity) {
        try {
            if (!(item instanceof ICropProvider cropProvider)) {
                return defaultRarity;
            }
            // The tier is capped at 4 and then made zero-based, so tier 1 gives Rarity.values()[0]
            // and tier 6 gives index 3; a tier of 0 or less throws, and the catch returns the
            // default.
            return Rarity.values()[Math.min(cropProvider.getCrop().getTier().getValue(), 4) - 1];
        } catch (Throwable ignored) {
            return defaultRarity;
        }
    }
}
