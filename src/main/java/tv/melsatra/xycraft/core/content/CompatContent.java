package tv.melsatra.xycraft.core.content;

import net.minecraftforge.fml.ModList;

/** Other mods the modules offer extra content for. */
public class CompatContent {
    public static class AE2 {
        public static final CompatMod Mod = new CompatMod("ae2");
    }

    public record CompatMod(String modId) {
        public boolean isLoaded() {
            return ModList.get().isLoaded(modId);
        }
    }
}
