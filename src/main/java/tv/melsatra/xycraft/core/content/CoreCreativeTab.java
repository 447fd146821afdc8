package tv.melsatra.xycraft.core.content;

import net.minecraft.world.item.CreativeModeTab;

/** A module's creative tab; its contents are added by the module when the tab is built. */
public class CoreCreativeTab extends CreativeModeTab {
    public CoreCreativeTab(CreativeModeTab.Builder builder) {
        super(builder);
    }
}
