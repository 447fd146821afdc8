package tv.melsatra.xycraft.core.content;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

/** A registered item that is not a block's item, with its English name. */
public record ItemContent(RegistryObject<Item> itemObject, String name, RegistryObject<CreativeModeTab> tab) implements IContent {
    public Item item() {
        return itemObject.get();
    }

    public String getLocalizedName(String locale) {
        return name;
    }
}
