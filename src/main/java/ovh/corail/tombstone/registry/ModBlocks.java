/*
 * Creates one decorative grave block for every grave model, keeps them in an enum map for later
 * lookup, and builds one block entity type shared by all of them. The block event has to come
 * before the block entity event and the item event, because both read the map filled here.
 */
package ovh.corail.tombstone.registry;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import ovh.corail.tombstone.block.BlockDecorativeGrave;
import ovh.corail.tombstone.block.GraveModel;
import ovh.corail.tombstone.tileentity.BlockEntityDecorativeGrave;

/**
 * One decorative grave per grave model, named decorative_<model>, and their block entity type.
 */
public final class ModBlocks {
    /**
     * Iterates in enum order; ModItems walks it to make a matching item for each grave.
     */
    public static final Map<GraveModel, BlockDecorativeGrave> DECORATIVE_GRAVES = new EnumMap<>(GraveModel.class);
    public static BlockEntityType<BlockEntityDecorativeGrave> tile_decorative_grave;

    /**
     * Lower-cases with the root locale so the id does not change with the system language; a
     * constant named ABC_DEF gives decorative_abc_def.
     */
    public static String getName(GraveModel model) {
        return "decorative_" + model.name().toLowerCase(Locale.ROOT);
    }

    static void onRegister(RegisterEvent event) {
        // Cleared first so a repeated event does not keep blocks from an earlier run.
        DECORATIVE_GRAVES.clear();
        for (GraveModel model : GraveModel.values()) {
            BlockDecorativeGrave grave = new BlockDecorativeGrave(model);
            DECORATIVE_GRAVES.put(model, grave);
            event.register(ForgeRegistries.Keys.BLOCKS, new ResourceLocation("tombstone", getName(model)), () -> grave);
        }
    }

    static void onRegisterBlockEntity(RegisterEvent event) {
        // The valid blocks are the graves in the map at this moment; if the map is empty, the type
        // accepts no block.
        tile_decorative_grave = BlockEntityType.Builder.m_155273_(BlockEntityDecorativeGrave::new, DECORATIVE_GRAVES.values().toArray(new Block[0])).m_58966_(null);
        event.register(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES, new ResourceLocation("tombstone", "decorative_grave"), () -> tile_decorative_grave);
    }
}
