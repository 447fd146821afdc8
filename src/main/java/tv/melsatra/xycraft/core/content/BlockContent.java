package tv.melsatra.xycraft.core.content;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

import tv.melsatra.xycraft.core.data.BlockModelType;
import tv.melsatra.xycraft.core.utils.ColorSource;

/** A registered block with its block item, English name, texture base and colour. */
public record BlockContent(RegistryObject<Block> blockObject, RegistryObject<Item> itemObject, String name, String modelPath,
                           BlockModelType modelType, ColorSource color, RegistryObject<CreativeModeTab> tab) implements IContent {
    public Block block() {
        return blockObject.get();
    }

    public Item item() {
        return itemObject.get();
    }

    public ResourceLocation id() {
        return blockObject.getId();
    }

    /** Coloured blocks drop themselves, so the plain loot table fits them all. */
    public boolean hasCustomBreakRules() {
        return false;
    }

    /** The names are written in English, which every locale falls back to. */
    public String getLocalizedName(String locale) {
        return name;
    }
}
