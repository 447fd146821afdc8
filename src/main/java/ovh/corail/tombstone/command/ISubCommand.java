package ovh.corail.tombstone.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

/**
 * A sub-command, typed as the lower-case name of its enum constant.
 */
public interface ISubCommand {
    String name();

    default LiteralArgumentBuilder<CommandSourceStack> literal() {
        return Commands.m_82127_(name().toLowerCase(Locale.ROOT));
    }
}
