/*
 * Adds a combine category to JEI and fills it from the item registry. For each item, a default
 * stack is asked for m_142422_. When the result is a TooltipCombineCraft, each enabled combination
 * becomes one recipe, with the tooltip's stack as the first ingredient.
 */
package ovh.corail.tombstone.compatibility;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

import ovh.corail.tombstone.combine.CombineRecipe;
import ovh.corail.tombstone.combine.TooltipCombineCraft;

/**
 * JEI plugin: the combine category, with the combinations the items show in their tooltips.
 */
@JeiPlugin
public final class CombineRecipePlugin implements IModPlugin {
    /**
     * Its uid also serves as the plugin's uid.
     */
    private static final RecipeType<CombineRecipe> COMBINE = new RecipeType<>(new ResourceLocation("tombstone", "combine"), CombineRecipe.class);

    @Override
    public ResourceLocation getPluginUid() {
        return COMBINE.uid();
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new CombineRecipeCategory(COMBINE, registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        List<CombineRecipe> recipes = new ArrayList<>();
        for (Item item : ForgeRegistries.ITEMS) {
            // An empty result becomes null, which fails the instanceof test, so such items add no
            // recipes.
            if (item.m_142422_(new ItemStack(item)).orElse(null) instanceof TooltipCombineCraft tooltip) {
                // The result is passed as a method reference, so it is produced when the recipe
                // asks for it, not here.
                tooltip.getEnabledCombinations().forEach(craft -> recipes.add(new CombineRecipe(Ingredient.m_43927_(tooltip.stack()), craft.ingredient(), craft::result)));
            }
        }
        registration.addRecipes(COMBINE, recipes);
    }
}
