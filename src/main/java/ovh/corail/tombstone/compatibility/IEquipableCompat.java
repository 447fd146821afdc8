package ovh.corail.tombstone.compatibility;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Another mod's equipment slots that recovered items can be equipped into.
 */
public interface IEquipableCompat {
    /**
     * Puts a copy of the stack in a free matching slot; true when it was equipped.
     */
    boolean autoEquip(ItemStack stack, Player player);
}
