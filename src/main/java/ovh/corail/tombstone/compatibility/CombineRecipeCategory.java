/*
 * Describes combine recipes to JEI as a recipe category. JEI reads the type, title, background and
 * icon from the getters. It calls setRecipe to lay out two input slots and one output slot on the
 * background strip, and calls draw to overlay a two-frame mouse hint. Every drawable is built once
 * in the constructor from the supplied gui helper and reused for every recipe.
 */
package ovh.corail.tombstone.compatibility;

import javax.annotation.ParametersAreNonnullByDefault;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import ovh.corail.tombstone.combine.CombineRecipe;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.item.ItemAdvancement;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public final class CombineRecipeCategory implements IRecipeCategory<CombineRecipe> {
    private static final ResourceLocation RECIPE_GUI_VANILLA = new ResourceLocation("jei", "textures/jei/gui/gui_vanilla.png");
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/toasts.png");
    private final RecipeType<CombineRecipe> recipeType;
    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawable mouseOn;
    private final IDrawable mouseOff;

    CombineRecipeCategory(RecipeType<CombineRecipe> recipeType, IGuiHelper guiHelper) {
        this.recipeType = recipeType;
        // Cuts a 124 by 18 strip from JEI's vanilla gui sheet, starting at pixel row 168; the slot
        // positions in setRecipe are placed on this strip.
        background = guiHelper.createDrawable(RECIPE_GUI_VANILLA, 0, 168, 124, 18);
        icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, ItemAdvancement.IconType.COMBINATION.getItemStack());
        // Two 20 by 20 frames from the vanilla toast sheet; draw shows one or the other depending
        // on the time.
        mouseOn = guiHelper.drawableBuilder(TEXTURE, 234, 20, 20, 20).build();
        mouseOff = guiHelper.drawableBuilder(TEXTURE, 196, 0, 20, 20).build();
    }

    @Override
    public RecipeType<CombineRecipe> getRecipeType() {
        return recipeType;
    }

    @Override
    public Component getTitle() {
        return LangKey.MESSAGE_COMBINE_IN_INVENTORY.getText();
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder recipeLayoutBuilder, CombineRecipe recipe, IFocusGroup focuses) {
        recipeLayoutBuilder.addSlot(RecipeIngredientRole.INPUT, 19, 1).addIngredients(recipe.combineOn());
        recipeLayoutBuilder.addSlot(RecipeIngredientRole.INPUT, 37, 1).addIngredients(recipe.combined());
        // Each input slot takes every choice of its ingredient, while the output slot shows the
        // single stack returned by result().get().
        recipeLayoutBuilder.addSlot(RecipeIngredientRole.OUTPUT, 91, 1).addItemStack(recipe.result().get());
    }

    @Override
    public void draw(CombineRecipe recipe, IRecipeSlotsView iRecipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // The frame is chosen from the system clock, not from the mouse coordinates, which go
        // unused; TimeHelper.inIntervalBefore with 2000 and 700 decides when mouseOn shows.
        if (TimeHelper.inIntervalBefore(TimeHelper.systemTime(), 2000, 700)) {
            mouseOn.draw(guiGraphics, -3, -3);
        } else {
            // Drawn two pixels further right than mouseOn, at x -1 instead of -3.
            mouseOff.draw(guiGraphics, -1, -3);
        }
    }
}
