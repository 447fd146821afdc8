package tv.melsatra.xycraft.core.content;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** Block tags the modules fill: their own, and the shared ones other mods read. */
public class CoreTags {
    public static class Blocks {
        public static final TagKey<Block> PurpurBlocks = tag("xycraft_core", "purpur_blocks");
    }

    public static class ExternalBlocks {
        /** Blocks that heat a boiler standing on them without fuel. */
        public static final TagKey<Block> PassiveBoilerHeaters = tag("forge", "passive_boiler_heaters");
    }

    private static TagKey<Block> tag(String namespace, String path) {
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(namespace, path));
    }
}
