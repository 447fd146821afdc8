// Stand-in for the game's loot context kinds the code names.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.*;

public class LootContextParamSets {
	public static final LootContextParamSet f_81421_ = new LootContextParamSet(new ResourceLocation("block"));
}
