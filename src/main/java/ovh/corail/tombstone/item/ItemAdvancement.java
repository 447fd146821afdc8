package ovh.corail.tombstone.item;

import java.util.Locale;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import ovh.corail.tombstone.registry.ModItems;

/**
 * Items only shown as icons (advancements, recipe viewer, held by the guardian); never in a tab.
 */
public class ItemAdvancement extends ItemGeneric {
    public ItemAdvancement(IconType iconType) {
        super("advancement_" + iconType.name().toLowerCase(Locale.ROOT), getBuilder().m_41487_(1));
    }

    @Override
    public void fillItemCategory(CreativeModeTab.Output output) {
    }

    public enum IconType {
        COMBINATION, LANTERN, SOUL_LANTERN;

        public ItemStack getItemStack() {
            return new ItemStack(ModItems.advancement.get(this));
        }
    }
}
