// Stand-in for the game's tool tier.
package net.minecraft.world.item;

public interface Tier {
	int m_6609_();
	int m_6601_();
}
