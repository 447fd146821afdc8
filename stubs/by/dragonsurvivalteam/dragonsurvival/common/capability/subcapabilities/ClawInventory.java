// Stand-in for the dragon player mod's claw tool slots (sword, pickaxe, axe, shovel).
package by.dragonsurvivalteam.dragonsurvival.common.capability.subcapabilities;

import net.minecraft.world.*;

public class ClawInventory {
	private final SimpleContainer clawsInventory = new SimpleContainer(4);

	public SimpleContainer getClawsInventory() { return clawsInventory; }
}
