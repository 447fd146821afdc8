package tv.melsatra.xycraft.core.data;

import java.util.function.Function;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.core.content.ContentRegistry;

/**
 * Writes the block states and models of a module's Cloud blocks. A cloud model is a full block in
 * two layers on the texture "tex": element 0 as it is, element 1 tinted with the block's colour.
 */
public class BlockStateDataGen extends BlockStateProvider {
    private final ContentRegistry registry;

    public BlockStateDataGen(PackOutput output, ContentRegistry registry, String modId, ExistingFileHelper exFileHelper) {
        super(output, modId, exFileHelper);
        this.registry = registry;
    }

    @Override
    protected void registerStatesAndModels() {
        for (BlockContent content : registry.ListOfBlocks) {
            if (content.modelType() == BlockModelType.Cloud) {
                var model = cloudModel(content.id().m_135815_(), content.color().getColor()).texture("tex", modLoc("block/" + content.modelPath()));
                simpleBlock(content.block(), model);
            }
        }
    }

    public BlockModelBuilder cloudModel(String name, int color) {
        return layers(models().withExistingParent(name, mcLoc("block/block")).texture("particle", "#tex"), direction -> "#tex", color);
    }

    /** A cloud model with "end" on its top and bottom and "side" around; the block state turns it for each axis. */
    public BlockModelBuilder cloudModelPillar(String name, String parent, BlockContent content) {
        Function<Direction, String> texture = direction -> direction.m_122434_() == Direction.Axis.Y ? "#end" : "#side";
        return layers(models().withExistingParent(name, parent).texture("particle", "#side"), texture, content.color().getColor());
    }

    public void buildCloudPillar(BlockContent content, ModelFile vertical, ModelFile horizontal) {
        axisBlock((RotatedPillarBlock) content.block(), vertical, horizontal);
    }

    private static BlockModelBuilder layers(BlockModelBuilder model, Function<Direction, String> texture, int color) {
        model.element().allFaces((direction, face) -> face.texture(texture.apply(direction)).cullface(direction)).end();
        return model.element().allFaces((direction, face) -> face.texture(texture.apply(direction)).cullface(direction)).color(color).end();
    }
}
