package ovh.corail.tombstone.block;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

/**
 * The soul a decorative grave holds, by strength.
 */
public enum SoulType implements StringRepresentable {
    NONE(0), WEAK(1), STRONG(2);

    private final int soulStrength;

    SoulType(int soulStrength) {
        this.soulStrength = soulStrength;
    }

    public boolean hasSoul() {
        return soulStrength > 0;
    }

    public int getSoulStrength() {
        return soulStrength;
    }

    /**
     * The soul left once {@code used} strength is taken.
     */
    public SoulType consume(int used) {
        return byStrength(soulStrength - used);
    }

    private static SoulType byStrength(int strength) {
        return strength <= 0 ? NONE : strength == 1 ? WEAK : STRONG;
    }

    @Override
    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
