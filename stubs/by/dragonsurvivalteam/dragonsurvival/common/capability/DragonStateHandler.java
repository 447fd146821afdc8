// Stand-in for the dragon player mod's per-player state capability.
package by.dragonsurvivalteam.dragonsurvival.common.capability;

import by.dragonsurvivalteam.dragonsurvival.common.capability.subcapabilities.*;

public class DragonStateHandler {
	private final ClawInventory clawInventory = new ClawInventory();
	public boolean dragon;

	public boolean isDragon() { return dragon; }
	public ClawInventory getClawToolData() { return clawInventory; }
}
