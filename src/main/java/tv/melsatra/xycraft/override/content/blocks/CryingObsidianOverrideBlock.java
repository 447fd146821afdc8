/*
 * Emits one particle just outside a side of the block, picked at random, and only on some calls.
 * The constructor passes the color source and properties to ColoredBlock unchanged.
 */
package tv.melsatra.xycraft.override.content.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import tv.melsatra.xycraft.core.content.blocks.ColoredBlock;
import tv.melsatra.xycraft.core.utils.ColorSource;

public class CryingObsidianOverrideBlock extends ColoredBlock {

    public CryingObsidianOverrideBlock(ColorSource color, BlockBehaviour.Properties properties) {
        super(color, properties);
    }

    // Occasionally drips tear particles from a random exposed side (never the top)
    @Override
    public void m_214162_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, RandomSource pRandom) {
        // The call returns at once unless pRandom.m_188503_(5) gives zero, which thins out how
        // often any particle is made.
        if(pRandom.m_188503_(5) != 0){return;}
        var direction = Direction.m_235672_(pRandom);
        // Picking UP ends the call, so the top face never gets a particle; each of the other
        // directions is still drawn, and it can be rejected by the check below.
        if(direction == Direction.UP){return;}
        var blockPos = pPos.m_121945_(direction);
        var blockState = pLevel.m_8055_(blockPos);
        // The neighbour is checked on the face that points back at this block; when both that
        // check and the check on this block's own state pass, the side is treated as covered and
        // nothing spawns.
        if(pState.m_60815_() && blockState.m_60783_(pLevel, blockPos, direction.m_122424_())){return;}
        // On the chosen axis the offset is 0.5 plus 0.6 times that axis value, so a value of 1
        // gives 1.1 and a value of -1 gives -0.1, just past the face. An axis with value 0 takes a
        // random offset instead.
        double x = direction.m_122429_() == 0 ? pRandom.m_188500_() : 0.5D + direction.m_122429_() * 0.6D;
        double y = direction.m_122430_() == 0 ? pRandom.m_188500_() : 0.5D + direction.m_122430_() * 0.6D;
        double z = direction.m_122431_() == 0 ? pRandom.m_188500_() : 0.5D + direction.m_122431_() * 0.6D;
        pLevel.m_7106_(ParticleTypes.f_123786_, pPos.m_123341_() + x,pPos.m_123342_() + y,pPos.m_123343_() + z, 0.0D, 0.0D, 0.0D);
    }
}
