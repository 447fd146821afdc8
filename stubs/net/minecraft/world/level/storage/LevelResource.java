// Stand-in for the game's named folder inside a world save.
package net.minecraft.world.level.storage;

public class LevelResource {
	private final String id;

	public LevelResource(String id) { this.id = id; }

	public String m_78187_() { return id; }
	@Override public String toString() { return "/" + id; }
}
