package tv.melsatra.xycraft.core.content;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import tv.melsatra.xycraft.core.content.blocks.ColoredBlock;
import tv.melsatra.xycraft.core.data.BlockModelType;
import tv.melsatra.xycraft.core.utils.ColorSource;

/**
 * A module's content: its blocks, items and creative tabs, registered under one mod id. Content
 * made after a call to {@link #tab} belongs to that tab.
 */
public class ContentRegistry {
    public final List<IContent> MappedContent = new ArrayList<>();
    public final List<BlockContent> ListOfBlocks = new ArrayList<>();
    public final List<ItemContent> ListOfItems = new ArrayList<>();

    private final String modId;
    private final DeferredRegister<Block> blocks;
    private final DeferredRegister<Item> items;
    private final DeferredRegister<CreativeModeTab> tabs;
    private RegistryObject<CreativeModeTab> currentTab;

    private ContentRegistry(String modId) {
        this.modId = modId;
        blocks = DeferredRegister.create(Registries.f_256747_, modId);
        items = DeferredRegister.create(Registries.f_256913_, modId);
        tabs = DeferredRegister.create(Registries.f_279569_, modId);
    }

    public static ContentRegistry builder(String modId) {
        return new ContentRegistry(modId);
    }

    /** Registers the tab modId:name, titled itemGroup.name, and makes it the tab of the content that follows. */
    public RegistryObject<CreativeModeTab> tab(String name, Function<CreativeModeTab.Builder, ? extends CreativeModeTab> factory) {
        currentTab = tabs.register(name, () -> factory.apply(CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + name))));
        return currentTab;
    }

    /** One plain coloured block per colour, each with the properties the supplier gives. */
    public EnumMap<CustomColors, BlockContent> colorBlock(String nameFormat, BlockModelType modelType, Supplier<BlockBehaviour.Properties> properties) {
        return colorBlock(CustomColors.class, nameFormat, modelType, color -> () -> new ColoredBlock(color, properties.get()));
    }

    /**
     * One block and block item per colour, named by the format ("%s Stone Bricks" gives "Red Stone
     * Bricks", id red_stone_bricks). The family shares the texture named by the format without the
     * colour (stone_bricks).
     */
    public <E extends Enum<E> & ColorSource> EnumMap<E, BlockContent> colorBlock(Class<E> colors, String nameFormat, BlockModelType modelType, Function<E, Supplier<? extends Block>> factory) {
        EnumMap<E, BlockContent> map = new EnumMap<>(colors);
        String modelPath = idOf(nameFormat.replace("%s", "").trim());
        for (E color : colors.getEnumConstants()) {
            String name = String.format(nameFormat, color);
            RegistryObject<Block> block = blocks.register(idOf(name), factory.apply(color));
            RegistryObject<Item> item = items.register(idOf(name), () -> new BlockItem(block.get(), new Item.Properties()));
            BlockContent content = new BlockContent(block, item, name, modelPath, modelType, color, currentTab);
            map.put(color, content);
            ListOfBlocks.add(content);
            MappedContent.add(content);
        }
        return map;
    }

    public void register(IEventBus bus) {
        blocks.register(bus);
        items.register(bus);
        tabs.register(bus);
    }

    private static String idOf(String name) {
        return name.toLowerCase(Locale.ROOT).replace(' ', '_');
    }
}
