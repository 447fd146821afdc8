// Stand-in for the game's entity argument: a player name, or @s (the source) or @p (the nearest player).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
	public static final SimpleCommandExceptionType f_91436_ = new SimpleCommandExceptionType(Component.m_237115_("argument.entity.notfound.player"));

	public record Selector(String text) {}

	private final boolean playersOnly;

	private EntityArgument(boolean playersOnly) { this.playersOnly = playersOnly; }

	public static EntityArgument m_91466_() { return new EntityArgument(true); }

	@Override
	public Selector parse(StringReader reader) throws CommandSyntaxException {
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			return new Selector("@" + reader.readUnquotedString());
		}
		String name = reader.readUnquotedString();
		if (name.isEmpty()) throw CommandSyntaxException.error("Invalid name or UUID", reader);
		return new Selector(name);
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String text = context.getArgument(name, Selector.class).text();
		CommandSourceStack source = context.getSource();
		// In this stub, @p is the source when it is a player, or else the first player in level
		// order, not the nearest by distance.
		if (text.equals("@s") || text.equals("@p") && source.m_230896_() != null) return source.m_81375_();
		for (ServerLevel level : source.m_81377_().levels.values()) {
			for (var entity : level.entities) {
				if (entity instanceof ServerPlayer player && (text.equals("@p") || player.getScoreboardName().equals(text))) return player;
			}
		}
		throw f_91436_.create();
	}
}
