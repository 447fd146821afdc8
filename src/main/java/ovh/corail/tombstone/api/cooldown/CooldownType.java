package ovh.corail.tombstone.api.cooldown;

/**
 * The kinds of per-player cooldowns kept on the server.
 */
public enum CooldownType {
    NEXT_PRAY
}
