/*
 * Declares the tag keys the mod looks up, grouped by the registry each belongs to. A key is only a
 * name: the entries in the tag come from loaded data, not from this code.
 */
package ovh.corail.tombstone.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * The tags the mod reads; their contents come from the data packs.
 */
public final class ModTags {
    public static final class Items {
        /**
         * In the shared forge namespace, so entries that other mods put in this tag are included.
         */
        public static final TagKey<Item> seeds = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", "seeds"));
        public static final TagKey<Item> magic_books = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("tombstone", "magic_books"));
    }

    public static final class Blocks {
        public static final TagKey<Block> prayable = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("tombstone", "prayable"));
    }

    public static final class EntityTypes {
        /**
         * Entity types listed in these two tags are matched by type, through data, rather than by
         * class.
         */
        public static final TagKey<EntityType<?>> UNHANDLED_TAMABLE = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("tombstone", "unhandled_tamable"));
        public static final TagKey<EntityType<?>> UNHANDLED_TAMABLE_UNDEADS = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("tombstone", "unhandled_tamable_undeads"));
    }
}
