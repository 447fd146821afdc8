// Stand-in for the game's player of this client.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.*;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, String name) { super(level, name); }
}
