/*
 * Registers the override mod's data providers when the mod event bus fires GatherDataEvent. The
 * recipe provider is added on every run. Block tags and loot are added only when server data is
 * included. Language, block state and item model providers are added only when client data is
 * included. All of them share one PackOutput and the literal mod id "xycraft_override".
 */
package tv.melsatra.xycraft.override.data;

import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tv.melsatra.xycraft.override.content.OverrideContent;

@Mod.EventBusSubscriber(modid = "xycraft_override", bus = Mod.EventBusSubscriber.Bus.MOD)
public class OverrideDataGenerator {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        var generator = event.getGenerator();
        var output = generator.getPackOutput();
        var lookup = event.getLookupProvider();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // This provider sits outside both include checks, so it is added whatever sides are
        // requested.
        generator.addProvider(true, new OverrideRecipeDataGen(output));

        if (event.includeServer()) {
            // The first argument to addProvider is always true, so which providers run is decided
            // only by the surrounding include checks.
            generator.addProvider(true, new OverrideBlockTagProvider(output, lookup, "xycraft_override", existingFileHelper));
            generator.addProvider(true, OverrideBlockLoot.supplier(output));
        }

        if (event.includeClient()) {
            generator.addProvider(true, new OverrideLanguageDataGen(output, "xycraft_override", "en_us"));
            // OverrideContent.Map is passed as the ContentRegistry, so the base registration in
            // OverrideBlockStateDataGen works from the same content map that the loops there read.
            generator.addProvider(true, new OverrideBlockStateDataGen(output, OverrideContent.Map, "xycraft_override", existingFileHelper));
            generator.addProvider(true, new OverrideItemModelDataGen(output, "xycraft_override", existingFileHelper));
        }
    }
}
