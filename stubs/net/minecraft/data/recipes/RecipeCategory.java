// Stand-in for the game's recipe category.
package net.minecraft.data.recipes;

public enum RecipeCategory { BUILDING_BLOCKS }
