package ovh.corail.tombstone.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

/**
 * The base of the mod's commands: the literal comes from the command name, and only operators
 * (permission level 2) can run them.
 */
public abstract class TombstoneCommand {
    protected abstract CommandName getCommandName();

    abstract LiteralArgumentBuilder<CommandSourceStack> getBuilder(LiteralArgumentBuilder<CommandSourceStack> builder, CommandBuildContext buildContext);

    /**
     * Registers every command of the mod; called when the server registers its commands.
     */
    public static void registerAll(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildContext) {
        List.of(new CommandTBAlignment(), new CommandTBReviveFamiliar()).forEach(command -> command.register(dispatcher, buildContext));
    }

    public void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildContext) {
        LiteralArgumentBuilder<CommandSourceStack> builder = Commands.m_82127_(getCommandName().getName()).requires(source -> source.m_6761_(2));
        dispatcher.register(getBuilder(builder, buildContext));
    }

    /**
     * Tells how to use the command: the key is tombstone.command.<name>.usage.
     */
    protected int showUsage(CommandContext<CommandSourceStack> ctx) {
        sendMessage(ctx.getSource(), Component.m_237115_("tombstone.command." + getCommandName().getName() + ".usage"), false);
        return 1;
    }

    protected void sendMessage(CommandSourceStack source, Component message, boolean allowLogging) {
        source.m_288197_(() -> message, allowLogging);
    }
}
