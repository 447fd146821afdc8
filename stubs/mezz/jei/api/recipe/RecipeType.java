// Stand-in for the recipe viewer's recipe type: an id and the recipe class.
package mezz.jei.api.recipe;

import net.minecraft.resources.*;

public record RecipeType<T>(ResourceLocation uid, Class<? extends T> recipeClass) {
}
