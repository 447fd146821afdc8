// Stand-in for the recipe viewer's focused ingredients of a lookup.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
