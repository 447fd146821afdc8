// Stand-in for the game's food values of an item.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean meat, canAlwaysEat, fastFood;

    FoodProperties(Builder b) {
        nutrition = b.nutrition;
        saturationModifier = b.saturationModifier;
        meat = b.meat;
        canAlwaysEat = b.canAlwaysEat;
        fastFood = b.fastFood;
    }

    public int m_38744_() { return nutrition; }
    public float m_38745_() { return saturationModifier; }
    public boolean m_38746_() { return meat; }
    public boolean m_38747_() { return canAlwaysEat; }
    public boolean m_38748_() { return fastFood; }

    public static class Builder {
        int nutrition;
        float saturationModifier;
        boolean meat, canAlwaysEat, fastFood;

        public Builder m_38760_(int value) { nutrition = value; return this; }
        public Builder m_38758_(float value) { saturationModifier = value; return this; }
        public Builder m_38757_() { meat = true; return this; }
        public Builder m_38765_() { canAlwaysEat = true; return this; }
        public Builder m_38766_() { fastFood = true; return this; }
        public FoodProperties m_38767_() { return new FoodProperties(this); }
    }
}
