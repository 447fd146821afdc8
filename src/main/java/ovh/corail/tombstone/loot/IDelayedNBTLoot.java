package ovh.corail.tombstone.loot;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

/**
 * An item whose looted stacks are finished when the loot is rolled (a random colour, effect or
 * tier), rather than when the loot table is written.
 */
public interface IDelayedNBTLoot {
    ItemStack onDelayedLoot(ItemStack stack, CompoundTag tag, LootContext context);
}
