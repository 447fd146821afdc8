// Stand-in for the accessory slot mod's stack storage.
package top.theillusivec4.curios.api.type.inventory;

import net.minecraft.world.item.*;

public interface IDynamicStackHandler {
	ItemStack getStackInSlot(int slot);
	boolean isItemValid(int slot, ItemStack stack);
	void setStackInSlot(int slot, ItemStack stack);
}
