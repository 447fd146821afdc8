/*
 * Creative tab for the override blocks, placed after the world content tab.
 */
package tv.melsatra.xycraft.override.content;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import tv.melsatra.xycraft.core.content.CoreCreativeTab;
import tv.melsatra.xycraft.core.content.CustomColors;
import tv.melsatra.xycraft.world.content.WorldContent;

public class OverrideCreativeTab extends CoreCreativeTab {
    public OverrideCreativeTab(CreativeModeTab.Builder builder) {
        // The supplier passed to the builder yields an ItemStack of the red Chiseled Stone Bricks
        // item, looked up only when it is called.
        super(builder.withTabsBefore(WorldContent.Tab.getKey()).m_257737_(() -> new ItemStack(OverrideContent.ChiseledStoneBricks.get(CustomColors.Red).item())));
    }
}
