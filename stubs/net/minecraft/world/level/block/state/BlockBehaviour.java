// Stand-in for the game's block base: its properties, and the hooks blocks override with plain defaults.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import org.jetbrains.annotations.*;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) { this.properties = properties; }

	public Properties properties() { return properties; }

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) level.blockEntities.remove(pos);
	}
	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {}
	/**
	 * This ignores the player's tool, unlike the loader's default, which also allows harvesting
	 * with a correct tool.
	 */
	public boolean canHarvestBlock(BlockState state, BlockGetter level, BlockPos pos, Player player) { return !properties.requiresCorrectToolForDrops; }
	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		// This always sets air with flag 3 and ignores the fluid argument, while the loader's
		// default places the given fluid's own block.
		return level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}
	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	/**
	 * This assumes speed 1 and divisor 30 for any player, so destroy time 1.5 gives 1/1.5/30 ≈
	 * 0.022, while the game's uses the player's own speed and 100 when the block can't be
	 * harvested.
	 */
	public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
		return properties.destroyTime < 0 ? 0.0F : 1.0F / Math.max(properties.destroyTime, 0.01F) / 30.0F;
	}

	/** Neighbour changed: the state this block keeps. */
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }
	/** Placed or replaced in the level. */
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
	/** A scheduled tick came due. */
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	/** A random tick. */
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }

	public static class Properties implements Cloneable {
		public float destroyTime;
		public float explosionResistance;
		public boolean canOcclude = true;
		public boolean hasCollision = true;
		public boolean requiresCorrectToolForDrops;
		public boolean replaceable;
		public ToIntFunction<BlockState> lightEmission = state -> 0;

		public static Properties m_284310_() { return new Properties(); }

		public static Properties m_60926_(BlockBehaviour block) { return block.properties.copy(); }

		public Properties copy() {
			try {
				return (Properties) clone();
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}

		public Properties m_60913_(float destroy, float resistance) { destroyTime = destroy; explosionResistance = Math.max(0, resistance); return this; }
		public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
		public Properties m_60955_() { canOcclude = false; return this; }
		public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }
		public Properties m_60999_() { requiresCorrectToolForDrops = true; return this; }
		/**
		 * The colour is dropped, while the game's properties keep it.
		 */
		public Properties m_284180_(MapColor color) { return this; }
		public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
		public Properties m_60918_(SoundType sound) { return this; }

		@Override public String toString() {
			return "strength " + destroyTime + "/" + explosionResistance + (canOcclude ? "" : ", no occlusion")
					+ (requiresCorrectToolForDrops ? ", needs tool" : "");
		}
	}
}
