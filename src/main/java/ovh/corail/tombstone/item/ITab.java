package ovh.corail.tombstone.item;

import net.minecraft.world.item.CreativeModeTab;

/**
 * An item that puts its own stacks in the mod's creative tab.
 */
public interface ITab {
    void fillItemCategory(CreativeModeTab.Output output);
}
