// Stand-in for the recipe viewer's registration of categories.
package mezz.jei.api.registration;

import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.category.*;

public interface IRecipeCategoryRegistration {
	IJeiHelpers getJeiHelpers();
	void addRecipeCategories(IRecipeCategory<?>... categories);
}
