package ovh.corail.tombstone.item;

/**
 * The kinds of spell casting, with the colour of their particles.
 */
public enum CastingType {
    SCROLL(0x9b59d0);

    private final int color;

    CastingType(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
