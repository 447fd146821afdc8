// Stand-in for the game's food level of a player: full at 20, raised by eating.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;

	public void m_38707_(int nutrition, float saturation) { foodLevel = Math.min(20, foodLevel + nutrition); }
	public int m_38702_() { return foodLevel; }
	public void m_38705_(int level) { foodLevel = level; }
}
