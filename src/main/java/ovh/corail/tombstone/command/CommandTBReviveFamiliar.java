/*
 * Operator command that rebuilds a dead familiar from a save file. saveFamiliar writes a tamed
 * animal's data to a file named after its owner's UUID. The command reads the file for the target
 * player and puts the data in a new receptacle of familiar under dead_pet. It then asks the
 * receptacle to revive the familiar at that player's position, reporting failure as a command
 * error.
 */
package ovh.corail.tombstone.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.File;
import java.util.UUID;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.StorageHelper;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.registry.ModItems;

/**
 * Brings back the last familiar a player lost, next to that player. The world keeps the last
 * save of each player's dead familiar in its saved familiars folder, one file per owner.
 */
public class CommandTBReviveFamiliar extends TombstoneCommand {

    @Override
    protected CommandName getCommandName() {
        return CommandName.REVIVE_FAMILIAR;
    }

    @Override
    LiteralArgumentBuilder<CommandSourceStack> getBuilder(LiteralArgumentBuilder<CommandSourceStack> builder, CommandBuildContext buildContext) {
        // Without the player argument, the command only prints its usage.
        builder.executes(this::showUsage);
        builder.then(Commands.m_82129_("player", EntityArgument.m_91466_()).executes(this::reviveFamiliar));
        return builder;
    }

    private int reviveFamiliar(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer player = EntityArgument.m_91474_(ctx, "player");
        // Looks up the file of the target player, not of the command's sender.
        CompoundTag lastSave = getLastSave(ctx.getSource().m_81377_(), player);
        // Throwing makes the command report the error, and no receptacle is built.
        if (lastSave == null) {
            throw LangKey.NO_FAMILIAR_TO_REVIVE.asCommandException();
        }
        ItemStack receptacle = new ItemStack(ModItems.receptacle_of_familiar);
        // The save goes into the stack's tag under dead_pet, where revive reads it.
        receptacle.m_41784_().m_128365_("dead_pet", lastSave);
        // Revives at the target player's position; a false result throws before the success
        // message is sent.
        if (!ModItems.receptacle_of_familiar.revive(player, player.m_20183_(), receptacle, true)) {
            throw LangKey.MESSAGE_CANT_REVIVE_FAMILIAR.asCommandException();
        }
        sendMessage(ctx.getSource(), LangKey.MESSAGE_BRING_BACK_TO_LIFE.getText(StyleType.MESSAGE_SPELL, LangKey.MESSAGE_YOUR_FAMILIAR.getText()), false);
        // Brigadier counts 1 as one success.
        return 1;
    }

    /**
     * Keeps the save of a tamed animal that died, for its owner.
     */
    public static void saveFamiliar(TamableAnimal familiar) {
        UUID ownerId = familiar.m_21805_();
        CompoundTag save = new CompoundTag();
        // Animals without an owner, and any whose save call returns false, write no file.
        if (ownerId != null && familiar.m_20223_(save)) {
            File file = saveFile(familiar.m_20194_(), ownerId);
            // Creates the saved familiars folder the first time a familiar is saved.
            file.getParentFile().mkdirs();
            StorageHelper.save(file, save);
        }
    }

    /**
     * A copy of the last save of the player's dead familiar, or null when there is none.
     */
    @Nullable
    public static CompoundTag getLastSave(MinecraftServer server, ServerPlayer player) {
        // The profile id names the file, so it matches the owner UUID that saveFamiliar used.
        File file = saveFile(server, player.m_36316_().getId());
        return file.exists() ? StorageHelper.loadCompound(file) : null;
    }

    private static File saveFile(MinecraftServer server, UUID ownerId) {
        // For example, owner 123e4567-e89b-12d3-a456-426614174000 gives
        // 123e4567-e89b-12d3-a456-426614174000.dat in the saved familiars folder.
        return new File(StorageHelper.getSavedFamiliarFolder(server), ownerId + ".dat");
    }
}
