/*
 * Declares the contract for a familiar's saved on/off flag and for applying its attribute boosts
 * to a living entity.
 */
package ovh.corail.tombstone.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.INBTSerializable;

public interface IEnhancedFamiliar extends INBTSerializable<CompoundTag> {
	boolean isActive();

	void setActive(boolean active);

	void applyAttributes(LivingEntity familiar);
}
