package ovh.corail.tombstone.block;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

/**
 * The shapes of grave; each has its decorative grave block.
 */
public enum GraveModel implements StringRepresentable {
    GRAVE_SIMPLE, GRAVE_CROSS, TOMBSTONE;

    @Override
    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
