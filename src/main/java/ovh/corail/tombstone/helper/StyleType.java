/*
 * Shared chat styles for the mod's messages and tooltips: each constant starts from
 * Style.f_131099_ and sets one ChatFormatting colour through m_131140_, so callers pass a ready
 * style rather than building one.
 */
package ovh.corail.tombstone.helper;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Style;

/**
 * The text styles the mod uses.
 */
public final class StyleType {
    public static final Style MESSAGE_SPECIAL = Style.f_131099_.m_131140_(ChatFormatting.GOLD);
    public static final Style MESSAGE_SPELL = Style.f_131099_.m_131140_(ChatFormatting.DARK_PURPLE);
    public static final Style COLOR_OFF = Style.f_131099_.m_131140_(ChatFormatting.RED);
    public static final Style TOOLTIP_DESC = Style.f_131099_.m_131140_(ChatFormatting.GRAY);
    public static final Style TOOLTIP_USE = Style.f_131099_.m_131140_(ChatFormatting.DARK_GREEN);
    /**
     * Only TOOLTIP_ENCHANT and EFFECT_DESCRIPTION also pass true to m_131155_ on top of their
     * colour; the other six constants set a colour alone.
     */
    public static final Style TOOLTIP_ENCHANT = Style.f_131099_.m_131140_(ChatFormatting.DARK_AQUA).m_131155_(true);
    public static final Style TOOLTIP_ITEM = Style.f_131099_.m_131140_(ChatFormatting.YELLOW);
    public static final Style EFFECT_DESCRIPTION = Style.f_131099_.m_131140_(ChatFormatting.BLUE).m_131155_(true);
}
