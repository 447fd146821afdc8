// Stand-in for the game's client: the single instance and the level it shows.
package net.minecraft.client;

import javax.annotation.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	@Nullable public ClientLevel f_91073_;
	@Nullable public LocalPlayer f_91074_;

	public static Minecraft m_91087_() { return instance; }
}
