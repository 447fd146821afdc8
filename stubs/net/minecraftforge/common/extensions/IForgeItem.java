// Stand-in for the loader's item extension; -1 burn time means the game's own fuel rules decide.
package net.minecraftforge.common.extensions;

import javax.annotation.Nullable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public interface IForgeItem {
    default int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType) { return -1; }
}
