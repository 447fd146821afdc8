// Stand-in for the loader's item handler over a list of stacks.
package net.minecraftforge.items;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandler {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(NonNullList<ItemStack> stacks) { this.stacks = stacks; }

	@Override public int getSlots() { return stacks.size(); }
	@Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		if (amount == 0 || existing.m_41619_()) return ItemStack.f_41583_;
		int toExtract = Math.min(amount, existing.m_41741_());
		if (existing.m_41613_() <= toExtract) {
			if (!simulate) stacks.set(slot, ItemStack.f_41583_);
			// When simulating a full take, this stub returns the very stack left in the slot,
			// while the loader's handler returns a copy.
			return existing;
		}
		if (!simulate) existing.m_41774_(toExtract);
		return existing.m_255036_(toExtract);
	}
}
