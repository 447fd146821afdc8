// Stand-in for the game's list of trade offers, kept as the saved "Recipes" list it was read from.
package net.minecraft.world.item.trading;

import net.minecraft.nbt.*;

public class MerchantOffers {
	private final ListTag recipes;

	public MerchantOffers() { recipes = new ListTag(); }

	public MerchantOffers(CompoundTag tag) { recipes = tag.m_128437_("Recipes", Tag.TAG_COMPOUND).m_6426_(); }

	public CompoundTag m_45388_() {
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("Recipes", recipes.m_6426_());
		return tag;
	}
}
