/*
 * Two-stack engraving tooltip. The first stack is always one fixed stack, and the second is the
 * ingredient, which stays fixed or cycles over time depending on which constructor was used. Title
 * and colors are constants.
 */
package ovh.corail.tombstone.combine;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import ovh.corail.tombstone.helper.LangKey;

public final class TooltipEngravable implements ITooltipCombineSimple {
    /**
     * Built once for each tooltip instance and returned as the same object on every
     * getFirstStack() call.
     */
    private final ItemStack anvilStack = new ItemStack(Items.f_42146_);
    private final CyclableIngredient ingredient;

    public TooltipEngravable(ItemStack ingredient) {
        this.ingredient = new CyclableIngredient(ingredient);
    }

    /**
     * The tag overload makes the second stack cycle through the tag's entries; the stack overload
     * keeps it fixed.
     */
    public TooltipEngravable(TagKey<Item> ingredient) {
        this.ingredient = new CyclableIngredient(ingredient);
    }

    @Override
    public ItemStack getFirstStack() {
        return anvilStack;
    }

    @Override
    public ItemStack getSecondStack() {
        return ingredient.get();
    }

    @Override
    public Component getTitle() {
        return LangKey.MESSAGE_ENGRAVABLE.getText();
    }

    @Override
    public int getTitleColor() {
        return 0xffffbd55;
    }

    @Override
    public int getBorderColor() {
        return 0xffab7115;
    }
}
