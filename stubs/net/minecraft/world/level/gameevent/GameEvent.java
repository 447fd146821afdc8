// Stand-in for the game's vibration events.
package net.minecraft.world.level.gameevent;

public class GameEvent {
	public static final GameEvent f_223697_ = new GameEvent("item_interact_finish");
	public static final GameEvent f_223698_ = new GameEvent("item_interact_start");

	private final String name;

	public GameEvent(String name) { this.name = name; }

	@Override public String toString() { return "Game Event{ " + name + "}"; }
}
