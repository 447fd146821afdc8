package ovh.corail.tombstone.api.capability;

/**
 * The casting state of an entity, shown on clients as particles of the casting colour.
 */
public interface ISpellCaster {
    boolean isCasting();

    void setCasting(boolean casting);

    int getCastingColor();

    void setCastingColor(int color);
}
