// Stand-in for the game's handling of the player's clicks: the console's use and break verbs.
package host;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

class PlayerVerbs {
	private final Host host;

	private PlayerVerbs(Host host) { this.host = host; }

	static void register(Host host) {
		PlayerVerbs verbs = new PlayerVerbs(host);
		host.verb("use", verbs::use);
		host.verb("break", verbs::breakBlock);
	}

	private void use(String[] args, List<String> out) {
		if (args.length == 0) useInAir(out);
		else if (args[0].equals("at")) useAt(WorldVerbs.pos(args, 1, "use at <x y z>"), out);
		else if (args[0].equals("on")) {
			out.add(EntityVerbs.useOn(host, args));
			useOverTime(out);
		} else throw new Host.UsageException("usage: use [at <x y z> | on <entity#>]");
	}

	/** As the game does: the held item's first use (the loader's hook), then the block's use; unless that took the click, the held item's use on the block (its top face). */
	private void useAt(BlockPos pos, List<String> out) {
		BlockState state = host.level.m_8055_(pos);
		String held = host.player.m_21205_().toString();
		BlockHitResult hit = new BlockHitResult(Vec3.m_82539_(pos), Direction.UP, pos, false);
		InteractionResult result = host.player.m_21205_().m_41720_().onItemUseFirst(host.player.m_21205_(), new UseOnContext(host.player, InteractionHand.MAIN_HAND, hit));
		if (result == InteractionResult.PASS) result = state.m_60734_().m_6227_(state, host.level, pos, host.player, InteractionHand.MAIN_HAND, hit);
		if (!result.m_19080_() && !host.player.m_21205_().m_41619_()) {
			result = host.player.m_21205_().m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND, hit));
		}
		out.add("used " + held + " on " + state + " at " + pos + ": " + result);
	}

	/** Right click in the air; an item used over time is ticked through its use, then finished (or, if it charges, released after a second). */
	private void useInAir(List<String> out) {
		ItemStack held = host.player.m_21205_();
		if (host.player.m_36335_().m_41519_(held.m_41720_())) throw new Host.UsageException(held + " is cooling down");
		String shown = held.toString();
		InteractionResultHolder<ItemStack> result = held.m_41720_().m_7203_(host.level, host.player, InteractionHand.MAIN_HAND);
		host.player.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
		out.add("used " + shown + ": " + result.m_19089_());
		useOverTime(out);
	}

	private void useOverTime(List<String> out) {
		ItemStack using = host.player.m_21211_();
		int duration = using.m_41720_().m_8105_(using), ticks = duration >= 72000 ? 20 : duration;
		for (int i = 0; i < ticks && host.player.m_6117_(); i++) using.m_41720_().m_5929_(host.level, host.player, using, duration - i);
		if (!host.player.m_6117_()) return;
		if (ticks < duration) using.m_41720_().m_5551_(using, host.level, host.player, duration - ticks);
		else host.player.m_21008_(host.player.m_7655_(), using.m_41671_(host.level, host.player));
		host.player.m_5810_();
		out.add((ticks < duration ? "released " : "finished using ") + using + " after " + ticks + " ticks");
	}

	/**
	 * The player breaks the block, as in survival: a block that gives no mining progress cannot be broken; else the block is
	 * destroyed by the player, harvesting it if it allows, and its drops appear as items.
	 */
	private void breakBlock(String[] args, List<String> out) {
		BlockPos pos = WorldVerbs.pos(args, 0, "break <x y z>");
		BlockState state = host.level.m_8055_(pos);
		Block block = state.m_60734_();
		if (block == Blocks.f_50016_) throw new Host.UsageException("no block at " + pos);
		if (block.m_5880_(state, host.player, host.level, pos) <= 0) throw new Host.UsageException(host.player.getScoreboardName() + " cannot break " + state + " at " + pos);
		boolean harvest = block.canHarvestBlock(state, host.level, pos, host.player);
		boolean removed = block.onDestroyedByPlayer(state, host.level, pos, host.player, harvest, block.m_5888_(state));
		out.add(host.player.getScoreboardName() + (removed ? " broke " : " did not break ") + state + (harvest ? "" : " without harvesting it"));
	}
}
