// Stand-in for the game's wearable item interface.
package net.minecraft.world.item;

import javax.annotation.*;
import net.minecraft.world.entity.*;

public interface Equipable {
	EquipmentSlot m_40402_();

	@Nullable
	static Equipable m_269088_(ItemStack stack) { return stack.m_41720_() instanceof Equipable e ? e : null; }
}
