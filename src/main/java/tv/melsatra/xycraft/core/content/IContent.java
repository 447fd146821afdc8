package tv.melsatra.xycraft.core.content;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.RegistryObject;

/** Something a module registers; it is listed in the creative tab it was made under, if any. */
public interface IContent {
    RegistryObject<CreativeModeTab> tab();
}
