// Stand-in for the recipe viewer's view of a drawn recipe's slots.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
