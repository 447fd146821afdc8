// Stand-in for the game's command manager: the dispatcher, the builders, and running a command line.
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.network.chat.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class Commands {
	public enum CommandSelection { ALL, DEDICATED, INTEGRATED }

	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/** As the game's, with the loader's hook: mods add their commands through the RegisterCommandsEvent. */
	public Commands(CommandSelection selection, CommandBuildContext context) {
		// The game's /gamemode, for the two modes the mods look at: creative is the player's instant building.
		for (String mode : new String[] {"survival", "creative"}) dispatcher.register(m_82127_("gamemode").requires(source -> source.m_6761_(2)).then(m_82127_(mode).executes(command -> {
			command.getSource().m_81375_().m_150110_().f_35937_ = mode.equals("creative");
			command.getSource().m_288197_(() -> Component.m_237110_("commands.gamemode.success.self", Component.m_237115_("gameMode." + mode)), true);
			return 1;
		})));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, selection, context));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }

	public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; }

	/** Runs a line (with or without its slash); a syntax error is sent to the source as a failure, as the game does. */
	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(e.getRawMessage() instanceof Component c ? c : Component.m_237113_(e.getMessage()));
			return 0;
		}
	}
}
