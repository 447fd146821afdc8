// Stand-in for the recipe viewer's picture builder.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
	IDrawableStatic build();
}
