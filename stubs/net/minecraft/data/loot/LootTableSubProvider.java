// Stand-in for the game's loot table sub-provider: gives tables by id (as their JSON).
package net.minecraft.data.loot;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.resources.*;

public interface LootTableSubProvider {
	void m_245126_(BiConsumer<ResourceLocation, JsonObject> output);
}
