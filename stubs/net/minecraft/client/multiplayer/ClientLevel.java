// Stand-in for the game's client-side level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	public ClientLevel() { super(true); }
}
