// Stand-in for the game's block item; it names itself after its block, and places it when used on a block.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	public Block m_40614_() { return block; }
	@Override public String m_5524_() { return block.m_7705_(); }

	/** Places the default state (with the stack's BlockStateTag values) in the clicked block when it is air or replaceable, else beside it on the clicked face; the block is told who placed it with what. */
	@Override public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = replaceable(level.m_8055_(context.m_8083_())) ? context.m_8083_() : context.m_8083_().m_121945_(context.m_43719_());
		if (!replaceable(level.m_8055_(pos))) return InteractionResult.FAIL;
		Player player = context.m_43723_();
		ItemStack stack = player.m_21120_(context.m_43724_());
		level.m_46597_(pos, stack.m_41783_() == null ? block.m_49966_() : block.m_49966_().withValues(stack.m_41783_().m_128469_("BlockStateTag")));
		block.m_6402_(level, pos, level.m_8055_(pos), player, stack);
		if (!player.m_7500_()) stack.m_41774_(1);
		return InteractionResult.SUCCESS;
	}

	private static boolean replaceable(BlockState state) { return state.m_60713_(Blocks.f_50016_) || state.m_247087_(); }
}
