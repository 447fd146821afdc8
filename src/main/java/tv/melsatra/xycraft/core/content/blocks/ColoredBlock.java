/*
 * Keeps the colour a block was made in; the model generators shown take the tint from
 * BlockContent.color() rather than from this field.
 */
package tv.melsatra.xycraft.core.content.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import tv.melsatra.xycraft.core.utils.ColorSource;

/** A block made in one colour. */
public class ColoredBlock extends Block {
    public final ColorSource color;

    public ColoredBlock(ColorSource color, BlockBehaviour.Properties properties) {
        super(properties);
        this.color = color;
    }
}
