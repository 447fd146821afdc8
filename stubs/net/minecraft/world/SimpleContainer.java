// Stand-in for the game's plain container: a fixed list of stacks.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
	public final NonNullList<ItemStack> f_19147_;

	public SimpleContainer(int size) { f_19147_ = NonNullList.m_122780_(size, ItemStack.f_41583_); }

	@Override public ItemStack m_8020_(int slot) { return slot >= 0 && slot < f_19147_.size() ? f_19147_.get(slot) : ItemStack.f_41583_; }
	@Override public void m_6836_(int slot, ItemStack stack) { f_19147_.set(slot, stack); }
}
