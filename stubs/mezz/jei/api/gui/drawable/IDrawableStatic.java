// Stand-in for the recipe viewer's fixed picture.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
