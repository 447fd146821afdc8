// Stand-in for the game's trader llama.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class TraderLlama extends AbstractChestedHorse {
	public TraderLlama(EntityType<? extends TraderLlama> type, Level level) { super(type, level); }
}
