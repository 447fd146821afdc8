/*
 * Fills block tags for the override content at data generation time. m_6577_ calls
 * appendTagToBlock once per tag and group pair. Every listed block goes into BlockTags.f_144282_,
 * and the named groups from OverrideContent go into vanilla tags and into CoreTags entries. Magma
 * and CryingObsidian are each added to two tags.
 */
package tv.melsatra.xycraft.override.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.core.content.CoreTags;
import tv.melsatra.xycraft.override.content.OverrideContent;

public class OverrideBlockTagProvider extends BlockTagsProvider {
    public OverrideBlockTagProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, String pModId, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pLookupProvider, pModId, existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider pProvider) {
        // The whole ListOfBlocks is added here, so every override block carries this tag beside
        // any group tags added below.
        appendTagToBlock(BlockTags.f_144282_, OverrideContent.Map.ListOfBlocks);

        // Three stone brick groups are added to one tag through three separate calls.
        appendTagToBlock(BlockTags.f_13091_, OverrideContent.StoneBricks.values());
        appendTagToBlock(BlockTags.f_13091_, OverrideContent.MossyStoneBricks.values());
        appendTagToBlock(BlockTags.f_13091_, OverrideContent.ChiseledStoneBricks.values());

        appendTagToBlock(CoreTags.Blocks.PurpurBlocks, OverrideContent.PurpurBlock.values());
        appendTagToBlock(CoreTags.Blocks.PurpurBlocks, OverrideContent.PurpurPillar.values());

        // Magma goes into an external tag from CoreTags.ExternalBlocks as well as into
        // BlockTags.f_13058_ further down.
        appendTagToBlock(CoreTags.ExternalBlocks.PassiveBoilerHeaters, OverrideContent.Magma.values());

        appendTagToBlock(BlockTags.f_13069_, OverrideContent.CryingObsidian.values());

        appendTagToBlock(BlockTags.f_13058_, OverrideContent.Magma.values());
        appendTagToBlock(BlockTags.f_144284_, OverrideContent.CryingObsidian.values());
    }

    private void appendTagToBlock(TagKey<Block> tag, Iterable<BlockContent> blocks) {
        // The builder is fetched once, and each BlockContent's block is added in iteration order;
        // an empty iterable adds nothing.
        var builder = m_206424_(tag);
        for (BlockContent block : blocks) {
            builder.m_255245_(block.block());
        }
    }

    /**
     * Single-block form: it opens the builder for the tag and adds just that one block.
     */
    private void appendTagToBlock(TagKey<Block> tag, BlockContent block) {
        m_206424_(tag).m_255245_(block.block());
    }
}
