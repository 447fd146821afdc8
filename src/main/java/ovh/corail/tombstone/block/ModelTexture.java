package ovh.corail.tombstone.block;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

/**
 * The texture variant of a grave block.
 */
public enum ModelTexture implements StringRepresentable {
    NORMAL, MOSSY;

    @Override
    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
