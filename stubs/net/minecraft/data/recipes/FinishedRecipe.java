// Stand-in for the game's generated recipe: its id and JSON.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.resources.*;

public interface FinishedRecipe {
	JsonObject m_125966_();
	ResourceLocation m_6445_();
}
