// Stand-in for the game's loot context kind; its id is the loot table's "type".
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.*;

public record LootContextParamSet(ResourceLocation id) {
}
