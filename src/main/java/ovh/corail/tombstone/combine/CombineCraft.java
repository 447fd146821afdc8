/*
 * A combination whose added ingredient, given as one stack or an item tag, yields a result stack,
 * and which can be switched off. It is never shaded. Its enabled supplier is evaluated on each
 * isEnabled call, so the answer can change without rebuilding the object.
 */
package ovh.corail.tombstone.combine;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CombineCraft extends CombineUpgrade {
    private final ItemStack result;
    private final Supplier<Boolean> enabled;

    public CombineCraft(ItemStack added, ItemStack result) {
        // Without a supplier the combination is always enabled.
        this(added, result, () -> true);
    }

    public CombineCraft(TagKey<Item> tag, ItemStack result) {
        this(tag, result, () -> true);
    }

    public CombineCraft(ItemStack added, ItemStack result, Supplier<Boolean> enabled) {
        super(added, false);
        this.result = result;
        this.enabled = enabled;
    }

    public CombineCraft(TagKey<Item> tag, ItemStack result, Supplier<Boolean> enabled) {
        super(tag, false);
        this.result = result;
        this.enabled = enabled;
    }

    public ItemStack result() {
        return result;
    }

    public boolean isEnabled() {
        return enabled.get();
    }
}
