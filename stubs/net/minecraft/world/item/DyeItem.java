// Stand-in for the game's dye item and its colour.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.Map;

public class DyeItem extends Item {
    private static final Map<DyeColor, DyeItem> ITEM_BY_COLOR = new EnumMap<>(DyeColor.class);
    private final DyeColor dyeColor;

    public DyeItem(DyeColor color, Properties properties) {
        super(properties);
        this.dyeColor = color;
        ITEM_BY_COLOR.put(color, this);
    }

    public DyeColor m_41089_() { return dyeColor; }
    public static DyeItem m_41082_(DyeColor color) { return ITEM_BY_COLOR.get(color); }
}
