package ovh.corail.tombstone.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import org.jetbrains.annotations.Nullable;

/**
 * A grave block of one model, in a texture variant, with a block entity.
 */
public abstract class BlockGraveBase extends Block implements EntityBlock {
    public static final EnumProperty<ModelTexture> MODEL_TEXTURE = EnumProperty.m_61587_("model_texture", ModelTexture.class);
    protected final GraveModel graveModel;

    public BlockGraveBase(BlockBehaviour.Properties properties, GraveModel graveModel) {
        super(properties);
        this.graveModel = graveModel;
        m_49959_(m_49966_().m_61124_(MODEL_TEXTURE, ModelTexture.NORMAL));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(MODEL_TEXTURE);
    }

    /**
     * When the block gives way to another one, the server drops what the grave leaves (onDrop)
     * while its block entity still exists.
     */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!level.m_5776_() && !state.m_60713_(newState.m_60734_())) {
            onDrop(level, pos, state);
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    protected void onDrop(Level level, BlockPos pos, BlockState oldState) {
    }

    /**
     * The ticker when the block entity type is the expected one, else none.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> type, BlockEntityType<E> expectedType, BlockEntityTicker<? super E> ticker) {
        return expectedType == type ? (BlockEntityTicker<A>) ticker : null;
    }
}
