package ovh.corail.tombstone.command;

import java.util.Locale;

/**
 * The commands of the mod: each is typed as "tb" followed by its name, e.g. /tbalignment.
 */
public enum CommandName {
    ALIGNMENT, REVIVE_FAMILIAR;

    public String getName() {
        return "tb" + name().toLowerCase(Locale.ROOT).replace("_", "");
    }
}
