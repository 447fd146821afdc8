/*
 * Defines an alignment command for a target player with four subcommands: show, set, increase and
 * decrease. Each one reads or writes the value through the player's capability. Set maps a level
 * from -4 to 4 onto a fixed value, stores it and sends that value to the target. Increase and
 * decrease accept only amounts from 1 to 5000 and pass a signed amount to rewardAlignment. If the
 * capability is absent, ifPresent skips the update, but the command still reports success.
 */
package ovh.corail.tombstone.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.stream.IntStream;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;

import ovh.corail.tombstone.capability.TBCapabilityProvider;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.PlayerPreference;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.network.CMessageTBCapability;
import ovh.corail.tombstone.network.PacketHandler;

public class CommandTBAlignment extends TombstoneCommand {
    /**
     * Offers the nine levels -4 to 4 as text suggestions for the set amount.
     */
    private static final SuggestionProvider<CommandSourceStack> ALIGNMENT_SUGGESTION = (ctx, build) ->
            SharedSuggestionProvider.m_82981_(IntStream.rangeClosed(-4, 4).mapToObj(String::valueOf), build);
    private static final int MAX_ALIGNMENT_VALUE = 5000;
    /**
     * Suggests the integer 1 with "[1-5000]" as its tooltip, hinting at the range that
     * modifyAlignment accepts.
     */
    private static final SuggestionProvider<CommandSourceStack> ALIGNMENT_AMOUNT_SUGGESTION = (ctx, build) ->
            build.suggest(1, () -> "[1-" + MAX_ALIGNMENT_VALUE + "]").buildFuture();

    @Override
    protected CommandName getCommandName() {
        return CommandName.ALIGNMENT;
    }

    @Override
    LiteralArgumentBuilder<CommandSourceStack> getBuilder(LiteralArgumentBuilder<CommandSourceStack> builder, CommandBuildContext buildContext) {
        // Running the command with no arguments, or any subcommand without its amount, only shows
        // usage.
        builder.executes(this::showUsage);
        // Naming just the player, or adding the show literal, both display the alignment. The set
        // argument is limited to -4..4 by the parser, while the increase and decrease amounts are
        // unbounded here and are range-checked in modifyAlignment so that they produce their own
        // messages.
        builder.then(Commands.m_82129_("player", EntityArgument.m_91466_())
                .executes(this::showAlignment)
                .then(SubCommand.SHOW.literal().executes(this::showAlignment))
                .then(SubCommand.SET.literal().executes(this::showUsage)
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(-4, 4))
                                .suggests(ALIGNMENT_SUGGESTION).executes(this::setAlignment)))
                .then(SubCommand.INCREASE.literal().executes(this::showUsage)
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer())
                                .suggests(ALIGNMENT_AMOUNT_SUGGESTION).executes(this::increaseAlignment)))
                .then(SubCommand.DECREASE.literal().executes(this::showUsage)
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer())
                                .suggests(ALIGNMENT_AMOUNT_SUGGESTION).executes(this::decreaseAlignment)))
        );
        return builder;
    }

    private int showAlignment(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
        target.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(cap -> {
            int level = cap.getAlignmentLevel();
            // Level 0 reads as neutral. Any other level uses the darkness or light key with
            // Helper.getRomanNumber of its absolute value, so -3 shows darkness with the numeral
            // for 3.
            Component keyLevel = level == 0 ? LangKey.MESSAGE_NEUTRAL.getText()
                    : (level < 0 ? LangKey.MESSAGE_DARKNESS : LangKey.MESSAGE_LIGHT).getText(ChatFormatting.BOLD, Helper.getRomanNumber(Math.abs(level)));
            sendMessage(ctx.getSource(), LangKey.MESSAGE_SHOW_ALIGNMENT.getText(StyleType.MESSAGE_SPELL, target.m_7755_(), keyLevel, cap.getAlignmentValue()), false);
        });
        // Returns 1 even when the target has no capability and nothing was shown.
        return 1;
    }

    private int setAlignment(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
        // alignment levels -4..4 mapped to their alignment values
        int alignment = new int[]{-MAX_ALIGNMENT_VALUE, -3000, -1500, -500, 0, 500, 1500, 3000, MAX_ALIGNMENT_VALUE}[Mth.m_14045_(IntegerArgumentType.getInteger(ctx, "amount"), -4, 4) + 4];
        target.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(cap -> cap.setAlignment(alignment));
        // Sends the same alignment value to the target through PacketHandler; this is sent whether
        // or not the capability was present.
        PacketHandler.sendToPlayer(new CMessageTBCapability(CMessageTBCapability.SyncType.ALIGNMENT, alignment), target);
        sendMessage(ctx.getSource(), LangKey.MESSAGE_SET_ALIGNMENT.getText(target.m_7755_()), false);
        return 1;
    }

    private int increaseAlignment(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        return modifyAlignment(ctx, true);
    }

    private int decreaseAlignment(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        return modifyAlignment(ctx, false);
    }

    private int modifyAlignment(CommandContext<CommandSourceStack> ctx, boolean increase) throws CommandSyntaxException {
        int amount = IntegerArgumentType.getInteger(ctx, "amount");
        // Together these checks accept only 1..5000. For example, -5 raises the positive-integer
        // error, while 0 or 6000 raises the invalid-value error.
        if (amount < 0) {
            throw LangKey.MESSAGE_POSITIVE_INTEGER.asCommandException();
        } else if (amount == 0 || amount > MAX_ALIGNMENT_VALUE) {
            throw LangKey.MESSAGE_INVALID_VALUE.asCommandException();
        }
        ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
        // The sign carries the direction, so decrease 200 passes -200 to rewardAlignment.
        target.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(cap -> cap.rewardAlignment(target, increase ? amount : -amount));
        // The source gets feedback unless it is the target itself and that player's
        // displayAlignmentMessage preference is on.
        if (!target.equals(ctx.getSource().m_81373_()) ||
                !PlayerPreference.get(target).displayAlignmentMessage()) {
            sendMessage(ctx.getSource(), (increase ? LangKey.MESSAGE_INCREASE_OF : LangKey.MESSAGE_DECREASE_OF)
                    .getText(LangKey.MESSAGE_PLAYER_ALIGNMENT.getText(target.m_7755_()), amount), false);
        }
        return 1;
    }

    /**
     * Supplies the literal nodes for the subcommands through ISubCommand.literal().
     */
    private enum SubCommand implements ISubCommand {
        SHOW, SET, INCREASE, DECREASE
    }
}
