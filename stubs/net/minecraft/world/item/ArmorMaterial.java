// Stand-in for the game's armour material.
package net.minecraft.world.item;

public interface ArmorMaterial {
	int m_266425_(ArmorItem.Type type);
	int m_6646_();
	String m_6082_();
}
