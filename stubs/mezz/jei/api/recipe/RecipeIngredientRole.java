// Stand-in for the recipe viewer's slot roles.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole { INPUT, OUTPUT }
