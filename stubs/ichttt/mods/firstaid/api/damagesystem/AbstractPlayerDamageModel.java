// Stand-in for the body-part health mod's damage model of a player.
package ichttt.mods.firstaid.api.damagesystem;

import javax.annotation.*;
import net.minecraft.world.entity.player.*;

public abstract class AbstractPlayerDamageModel {
	public abstract boolean isDead(@Nullable Player player);
}
