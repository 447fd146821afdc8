// Stand-in for the loader's play messages; only the entity spawn message type of client factories.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {}
}
