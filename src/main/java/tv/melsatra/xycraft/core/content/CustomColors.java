/*
 * Each constant pairs a spaced display name with a 0xRRGGBB tint, and colorBlock walks the
 * constants in declaration order, so this order is also the order the blocks are registered and
 * listed.
 */
package tv.melsatra.xycraft.core.content;

import tv.melsatra.xycraft.core.utils.ColorSource;

/** The sixteen colours content is made in; toString gives the name put into content names. */
public enum CustomColors implements ColorSource {
    /**
     * Two-word colours keep their space here; idOf later turns "Light Blue Stone Bricks" into
     * light_blue_stone_bricks.
     */
    White("White", 0xF9FFFE), Orange("Orange", 0xF9801D), Magenta("Magenta", 0xC74EBD), LightBlue("Light Blue", 0x3AB3DA),
    Yellow("Yellow", 0xFED83D), Lime("Lime", 0x80C71F), Pink("Pink", 0xF38BAA), Gray("Gray", 0x474F52),
    LightGray("Light Gray", 0x9D9D97), Cyan("Cyan", 0x169C9C), Purple("Purple", 0x8932B8), Blue("Blue", 0x3C44AA),
    Brown("Brown", 0x835432), Green("Green", 0x5E7C16), Red("Red", 0xB02E26), Black("Black", 0x1D1D21);

    private final String displayName;
    private final int color;

    CustomColors(String displayName, int color) {
        this.displayName = displayName;
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
