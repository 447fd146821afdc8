/*
 * Two-stack dye tooltip. The first stack cycles over time through the entries of the dyes tag. The
 * second stack is the given result recolored by the supplied function, using the dye that is
 * currently shown. Title and colors are fixed.
 */
package ovh.corail.tombstone.combine;

import java.util.function.BiFunction;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.Tags;

import ovh.corail.tombstone.helper.LangKey;

public final class TooltipDyeable implements ITooltipCombineSimple {
    /**
     * Built from a tag, so the shown dye changes over time rather than staying on one item.
     */
    private final CyclableIngredient ingredient = new CyclableIngredient(Tags.Items.DYES);
    private final ItemStack result;
    private final BiFunction<ItemStack, DyeItem, ItemStack> resultWithDye;

    public TooltipDyeable(ItemStack result, BiFunction<ItemStack, DyeItem, ItemStack> resultWithDye) {
        this.result = result;
        this.resultWithDye = resultWithDye;
    }

    @Override
    public ItemStack getFirstStack() {
        return ingredient.get();
    }

    @Override
    public ItemStack getSecondStack() {
        // If the cycled stack is not a DyeItem, for instance the empty stack that an empty dyes
        // tag gives, the result is returned without the dye function.
        if (getFirstStack().m_41720_() instanceof DyeItem dye) {
            return resultWithDye.apply(result.m_41777_(), dye);
        }
        return result;
    }

    @Override
    public Component getTitle() {
        return LangKey.MESSAGE_DYEABLE.getText();
    }

    @Override
    public int getTitleColor() {
        return 0xffbd55ff;
    }

    @Override
    public int getBorderColor() {
        return 0xff7115ab;
    }
}
