/*
 * Entry point of the override mod, extending the core base class. It hands that class the shared
 * content registry and listens for creative tab builds, adding the items of registry entries whose
 * tab matches the tab being built.
 */
package tv.melsatra.xycraft.override;

import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.common.Mod;

import tv.melsatra.xycraft.core.XyCraft;
import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.core.content.IContent;
import tv.melsatra.xycraft.core.content.ItemContent;
import tv.melsatra.xycraft.override.content.OverrideContent;

@Mod(XyOverride.ModId)
public class XyOverride extends XyCraft {

    public final static String ModId = "xycraft_override";

    public XyOverride() {
        // Reading OverrideContent.Map initializes the whole interface, so every block field there
        // is set up before the base constructor receives the registry.
        super(OverrideContent.Map);
        modEventBus.addListener(this::addToCreativeTabs);
    }

    // Adds every registered item or block assigned to the tab being built
    private void addToCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Entries whose tab is null or empty are skipped, and a match must be the same tab object
        // as the event's tab.
        final var itemsInTab = OverrideContent.Map.MappedContent.stream()
                .filter(content -> content.tab() != null && content.tab().isPresent() && content.tab().get() == event.getTab())
                .toArray(IContent[]::new);
        for (var content : itemsInTab) {
            // Entries that are neither ItemContent nor BlockContent pass the filter but add
            // nothing.
            if (content instanceof ItemContent itemContent) {
                event.m_246326_(itemContent.item());
            } else if (content instanceof BlockContent blockContent) {
                event.m_246326_(blockContent.item());
            }
        }
    }
}
