// Stand-in for the game's food values of an item.
package net.minecraft.world.food;

/**
 * Keeps nutrition, saturation and two flags only; the game's also carries status effects.
 */
public class FoodProperties {
	private final int nutrition;
	private final float saturationModifier;
	private final boolean canAlwaysEat, fastFood;

	FoodProperties(Builder b) {
		nutrition = b.nutrition;
		saturationModifier = b.saturationModifier;
		canAlwaysEat = b.canAlwaysEat;
		fastFood = b.fastFood;
	}

	public boolean m_38748_() { return fastFood; }
	public int m_38744_() { return nutrition; }

	public static class Builder {
		int nutrition;
		float saturationModifier;
		boolean canAlwaysEat, fastFood;

		public Builder m_38760_(int value) { nutrition = value; return this; }
		public Builder m_38758_(float value) { saturationModifier = value; return this; }
		public Builder m_38765_() { canAlwaysEat = true; return this; }
		public Builder m_38766_() { fastFood = true; return this; }
		public FoodProperties m_38767_() { return new FoodProperties(this); }
	}
}
