/*
 * Draws items from an item tag at random, weighting each item by rarity and by whether it is in
 * the minecraft namespace. The constructor fills the item-to-weight map and the running total
 * once, and getRandomItem draws against those fixed values.
 */
package ovh.corail.tombstone.helper;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.compatibility.CompatibilityMysticalAgriculture;
import ovh.corail.tombstone.compatibility.SupportMods;
import ovh.corail.tombstone.registry.ModTags;

public class RandomWeightedItem {
    private final TagKey<Item> itemTagKey;
    private final Map<Item, Integer> weightedItems = new HashMap<>();
    private int weight = 0;

    public RandomWeightedItem(TagKey<Item> itemTagKey) {
        this.itemTagKey = itemTagKey;
        Helper.getItems(itemTagKey).forEach(itemHolder -> {
            final int rarityValue = getRarityValue(itemHolder);
            weightedItems.put(itemHolder.m_203334_(), rarityValue);
            weight += rarityValue;
        });
    }

    @Nullable
    public Item getRandomItem() {
        // an empty tag gives no weight to draw from
        if (weight <= 0) { return null; }
        // Draws r in 1..weight, then subtracts each entry's weight until r exceeds what is left.
        // With A=10 then B=5, r from 6 to 15 gives A and r from 1 to 5 gives B.
        final int random = Helper.RANDOM.nextInt(weight) + 1;
        int remaining = weight;
        for (Map.Entry<Item, Integer> entry : weightedItems.entrySet()) {
            remaining -= entry.getValue();
            if (random > remaining) { return entry.getKey(); }
        }
        return null;
    }

    /**
     * minecraft items get five times the base weight: 5, 15, 25 or 50 against 1, 3, 5 or 10 for
     * EPIC, RARE, UNCOMMON and the rest. A holder with no key counts as non-vanilla.
     */
    private int getRarityValue(Holder<Item> itemHolder) {
        boolean isVanilla = itemHolder.m_203543_().map(key -> key.m_135782_().m_135827_().equals("minecraft")).orElse(false);
        Rarity rarity = itemHolder.m_203334_().f_41369_;
        // Only for the seeds tag constant, with Mystical Agriculture loaded, may a non-vanilla
        // item's rarity be replaced.
        if (!isVanilla && SupportMods.MYSTICAL_AGRICULTURE.isLoaded() && itemTagKey == ModTags.Items.seeds) {
            rarity = CompatibilityMysticalAgriculture.instance.getRarity(itemHolder.m_203334_(), rarity);
        }
        return (isVanilla ? 5 : 1) * switch (rarity) {
            case EPIC -> 1;
            case RARE -> 3;
            case UNCOMMON -> 5;
            default -> 10;
        };
    }
}
