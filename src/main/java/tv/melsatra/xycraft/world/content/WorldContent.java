package tv.melsatra.xycraft.world.content;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.RegistryObject;

import tv.melsatra.xycraft.core.content.ContentRegistry;
import tv.melsatra.xycraft.core.content.CoreCreativeTab;

/**
 * The world module's content. Other modules read only its tab's key, to order their tabs after
 * it; the world module's own mod class registers Map.
 */
public class WorldContent {
    public static final ContentRegistry Map = ContentRegistry.builder("xycraft_world");

    public static final RegistryObject<CreativeModeTab> Tab = Map.tab("xycraft_world", CoreCreativeTab::new);
}
