/*
 * Generates block loot tables for the override content. supplier wraps this sub-provider in a
 * LootTableProvider with an empty set of required tables, registered under
 * LootContextParamSets.f_81421_. m_245660_ adds a table through m_245724_ for each listed block
 * without custom break rules. getKnownBlocks reports every block in
 * OverrideContent.Map.ListOfBlocks.
 */
package tv.melsatra.xycraft.override.data;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

import org.jetbrains.annotations.NotNull;

import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.override.content.OverrideContent;

public class OverrideBlockLoot extends BlockLootSubProvider {

    public static LootTableProvider supplier(PackOutput output) {
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(OverrideBlockLoot::new, LootContextParamSets.f_81421_)
        ));
    }

    /**
     * An empty set is passed as the first argument, together with the feature flag set built from
     * FeatureFlags.f_244280_.
     */
    protected OverrideBlockLoot() {super(Set.of(), FeatureFlags.f_244280_.m_247355_());}

    @Override
    protected void m_245660_() {
        // Blocks whose BlockContent reports hasCustomBreakRules get no table here, yet they are
        // still returned by getKnownBlocks.
        OverrideContent.Map.ListOfBlocks.stream().filter(Predicate.not(BlockContent::hasCustomBreakRules)).map(BlockContent::block).forEach(this::m_245724_);
    }

    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        // A new list is built on every call, so it reflects ListOfBlocks as it stands at that
        // moment.
        return OverrideContent.Map.ListOfBlocks.stream().map(BlockContent::block).collect(Collectors.toList());
    }
}
