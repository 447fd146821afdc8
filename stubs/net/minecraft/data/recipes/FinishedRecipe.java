// Stand-in for the game's generated recipe: its JSON and id.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.resources.*;

public record FinishedRecipe(JsonObject m_125966_, ResourceLocation m_6445_) {}
