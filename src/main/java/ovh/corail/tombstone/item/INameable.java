package ovh.corail.tombstone.item;

/**
 * Content known by its short registry name, e.g. "magic_scroll".
 */
public interface INameable {
    String getSimpleName();
}
