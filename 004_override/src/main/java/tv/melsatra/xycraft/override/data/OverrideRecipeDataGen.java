package tv.melsatra.xycraft.override.data;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;

public class OverrideRecipeDataGen extends RecipeProvider {
    public OverrideRecipeDataGen(PackOutput output) {
        super(output);
    }

    /**
     * The override content names no recipe: its blocks come from the creative tab, so no recipe
     * is written, and a client-only run writes no server data.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> writer) {
    }
}
