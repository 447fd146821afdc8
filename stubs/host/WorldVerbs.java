// Stand-in for the game's block handling around the mods: the console's place, block, step and tick verbs.
package host;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

class WorldVerbs {
	private final Host host;

	private WorldVerbs(Host host) { this.host = host; }

	static void register(Host host) {
		WorldVerbs verbs = new WorldVerbs(host);
		host.verb("place", verbs::place);
		host.verb("block", verbs::block);
		host.verb("step", verbs::step);
		host.verb("tick", verbs::tick);
	}

	static BlockPos pos(String[] args, int index, String usage) {
		if (args.length < index + 3) throw new Host.UsageException("usage: " + usage);
		return new BlockPos(Host.number(args, index, 0), Host.number(args, index + 1, 0), Host.number(args, index + 2, 0));
	}

	/** Sets the block's default state, as the game's setBlock does: the block is told it was placed, its neighbours are updated. */
	private void place(String[] args, List<String> out) {
		String usage = "place <block id> <x y z>";
		ResourceLocation id = Host.id(args, 0, usage);
		if (!BuiltInRegistries.f_256975_.m_7804_(id)) throw new Host.UsageException("unknown block: " + id);
		BlockPos pos = pos(args, 1, usage);
		int scheduled = host.level.scheduledTicks.size();
		host.level.m_46597_(pos, BuiltInRegistries.f_256975_.m_7745_(id).m_49966_());
		out.add("placed " + host.level.m_8055_(pos) + " at " + pos);
		host.level.scheduledTicks.subList(scheduled, host.level.scheduledTicks.size()).forEach(t ->
				out.add("scheduled tick: " + t.block() + " at " + t.pos() + " in " + (t.due() - host.level.gameTime) + " ticks"));
	}

	private void block(String[] args, List<String> out) {
		BlockPos pos = pos(args, 0, "block <x y z>");
		BlockState state = host.level.m_8055_(pos);
		out.add(pos + ": " + state + " (" + state.m_60734_().properties() + ")");
	}

	/** Dev walks onto the block, sneaking when asked. */
	private void step(String[] args, List<String> out) {
		BlockPos pos = pos(args, 0, "step <x y z> [sneaking]");
		BlockState state = host.level.m_8055_(pos);
		float health = host.player.m_21223_();
		host.player.m_20260_(args.length > 3 && args[3].equals("sneaking"));
		state.m_60734_().m_141947_(host.level, pos, state, host.player);
		host.player.m_20260_(false);
		out.add("Dev stepped on " + state);
		if (host.player.m_21223_() != health) {
			out.add("Dev hurt by " + host.player.m_21225_().m_19385_() + " for " + (health - host.player.m_21223_()) + ", health " + host.player.m_21223_());
		}
	}

	/**
	 * Time passes: each server tick (with the loader's tick events) runs the block ticks that came due, ticks each entity (those removed leave the level), runs the ticker each block
	 * entity's block gives, then the client, sent the server's blocks, shows each block's ambient effects once.
	 */
	private void tick(String[] args, List<String> out) {
		int ticks = Host.number(args, 0, 1);
		Level level = host.level;
		for (int i = 0; i < ticks; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, host.level.m_7654_()));
			level.gameTime++;
			for (Level.ScheduledTick due : List.copyOf(level.scheduledTicks)) {
				if (due.due() > level.gameTime) continue;
				level.scheduledTicks.remove(due);
				BlockState state = level.m_8055_(due.pos());
				if (!state.m_60713_(due.block())) continue;
				out.add("block tick: " + state + " at " + due.pos());
				due.block().m_213897_(state, host.level, due.pos(), level.f_46441_);
			}
			for (Entity entity : List.copyOf(level.entities)) {
				if (!entity.m_213877_()) entity.m_8119_();
				if (entity.m_213877_() && level.entities.remove(entity)) out.add("[removed] " + entity.m_6095_() + " #" + entity.m_19879_());
			}
			for (BlockEntity blockEntity : List.copyOf(level.blockEntities.values())) {
				BlockState state = level.m_8055_(blockEntity.m_58899_());
				BlockEntityTicker ticker = state.m_60734_() instanceof EntityBlock block ? block.m_142354_(level, state, blockEntity.m_58903_()) : null;
				if (ticker != null) ticker.m_155252_(level, blockEntity.m_58899_(), state, blockEntity);
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, host.level.m_7654_()));
			host.clientLevel.blocks.clear();
			host.clientLevel.blocks.putAll(level.blocks);
			new TreeMap<>(host.clientLevel.blocks).forEach((pos, state) ->
					state.m_60734_().m_214162_(state, host.clientLevel, pos, host.clientLevel.f_46441_));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
		out.add(0, "ticked " + ticks + ", game time " + level.gameTime);
	}
}
