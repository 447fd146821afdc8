package tv.melsatra.xycraft.core.content.blocks;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import tv.melsatra.xycraft.core.utils.ColorSource;

/** A coloured pillar, standing along one of the three axes. */
public class PillarColoredBlock extends RotatedPillarBlock {
    public final ColorSource color;

    public PillarColoredBlock(ColorSource color, BlockBehaviour.Properties properties) {
        super(properties);
        this.color = color;
    }
}
