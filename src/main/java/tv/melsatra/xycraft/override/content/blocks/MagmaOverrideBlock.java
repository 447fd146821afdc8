/*
 * A colored block that damages living entities standing on it, keeps a bubble column above itself
 * and plays a fizz effect while the fluid above can extinguish. Placing the block schedules a tick
 * on it with a delay of 20. A shape update from above also schedules one, but only when the new
 * neighbour is Blocks.f_49990_. That scheduled tick passes this block's state to BubbleColumnBlock
 * for the position above. The two drag methods answer IBubbleColumnProvider with true.
 */
package tv.melsatra.xycraft.override.content.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BubbleColumnBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import tv.melsatra.xycraft.core.content.blocks.ColoredBlock;
import tv.melsatra.xycraft.core.content.blocks.IBubbleColumnProvider;
import tv.melsatra.xycraft.core.utils.ColorSource;

public class MagmaOverrideBlock extends ColoredBlock implements IBubbleColumnProvider {
    public MagmaOverrideBlock(ColorSource color, BlockBehaviour.Properties properties) {
        super(color, properties);
    }

    @Override
    public void m_141947_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, Entity pEntity) {
        // Damage of 1.0 is dealt only when m_20161_ is false, the entity is a LivingEntity and the
        // EnchantmentHelper check on it fails. The damage source is taken from the level's
        // m_269111_ sources.
        if (!pEntity.m_20161_() && pEntity instanceof LivingEntity living && !EnchantmentHelper.m_44938_(living)) {
            pEntity.m_6469_(pLevel.m_269111_().m_269047_(), 1.0F);
        }

        // Super runs for every entity, whether or not it was damaged, so the base step behaviour
        // is kept.
        super.m_141947_(pLevel, pPos, pState, pEntity);
    }

    public void m_213897_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, BlockPos pPos, @NotNull RandomSource pRandom) {
        // The column update works on the position one block up (m_7494_) and passes this block's
        // state as the source.
        BubbleColumnBlock.m_152707_(pLevel, pPos.m_7494_(), pState);
    }
    @Override
    @NotNull
    public BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pNeighborPos) {
        // Only a change on the UP side whose new state is Blocks.f_49990_ schedules a tick. In
        // every case super's result is returned, so the shape itself is left to the parent.
        if (pDirection == Direction.UP && pNeighborState.m_60713_(Blocks.f_49990_)) {
            pLevel.m_186460_(pCurrentPos, this, 20);
        }

        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    public void m_213898_(@NotNull BlockState pState, ServerLevel pLevel, BlockPos pPos, @NotNull RandomSource pRandom) {
        BlockPos blockpos = pPos.m_7494_();
        // Sound and particles only play when the fluid above can extinguish. The particles spawn
        // around the block above.
        if (pLevel.m_6425_(blockpos).canExtinguish(pLevel, blockpos)) {
            // The pitch is 2.6 plus 0.8 times the difference of two random floats. For example,
            // draws of 0.75 and 0.25 give 2.6 + 0.5 × 0.8 = 3.0. The sound is played at this
            // block's position, not at the block above.
            pLevel.m_5594_(null, pPos, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.5F, 2.6F + (pLevel.f_46441_.m_188501_() - pLevel.f_46441_.m_188501_()) * 0.8F);
            // The particle point is the horizontal centre of the block above, raised 0.25 from its
            // base.
            pLevel.m_8767_(ParticleTypes.f_123762_, blockpos.m_123341_() + 0.5D, blockpos.m_123342_() + 0.25D, blockpos.m_123343_() + 0.5D, 1, 0.5D, 0.25D, 0.5D, 0.0D);
        }
    }

    public void m_6807_(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos,@NotNull BlockState pOldState, boolean pIsMoving) {
        // Scheduling on placement builds the column above even when no neighbour ever changes.
        pLevel.m_186460_(pPos, this, 20);
    }

    /**
     * Both answers are fixed at true whatever the level, position or state.
     */
    public boolean hasDrag(LevelReader level, BlockPos pos, BlockState state){return true;}
    public boolean getDrag(LevelReader level, BlockPos pos, BlockState state){return true;}
}
