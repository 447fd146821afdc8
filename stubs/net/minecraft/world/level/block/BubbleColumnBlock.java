// Stand-in for the game's bubble column: the water above soul sand or magma, pushing up or pulling down.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import tv.melsatra.xycraft.core.content.blocks.IBubbleColumnProvider;

public class BubbleColumnBlock extends Block {
	public static final BooleanProperty f_50956_ = BooleanProperty.m_61465_("drag");

	public BubbleColumnBlock(Properties properties) { super(properties); }

	@Override protected void m_7926_(StateDefinition.Builder builder) { builder.m_61104_(f_50956_); }

	/** Turns the water at pos and straight above it into the column the block below (from) makes, or back into water. */
	public static void m_152707_(LevelAccessor level, BlockPos pos, BlockState from) {
		Boolean drag = drag(level, pos.m_7495_(), from);
		BlockState column = drag == null ? Blocks.f_49990_.m_49966_() : Blocks.f_50628_.m_49966_().m_61124_(f_50956_, drag);
		for (BlockPos at = pos; level.m_8055_(at).m_60713_(Blocks.f_49990_) || level.m_8055_(at).m_60713_(Blocks.f_50628_); at = at.m_7494_()) {
			level.m_7731_(at, column, 2);
		}
	}

	/** True pulls down, false pushes up, null makes no column. A block that provides a column is asked, as the core module's hook does. */
	private static Boolean drag(LevelAccessor level, BlockPos pos, BlockState from) {
		if (from.m_60713_(Blocks.f_50628_)) return from.m_61143_(f_50956_);
		if (from.m_60713_(Blocks.f_50450_)) return true;
		if (from.m_60713_(Blocks.f_50135_)) return false;
		return from.m_60734_() instanceof IBubbleColumnProvider provider && provider.hasDrag(level, pos, from) ? (Boolean) provider.getDrag(level, pos, from) : null;
	}
}
