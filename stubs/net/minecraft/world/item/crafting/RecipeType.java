// Stand-in for the game's recipe type.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
}
