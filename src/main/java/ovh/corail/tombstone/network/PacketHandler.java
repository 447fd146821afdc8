/*
 * Sets up the mod's one network channel and sends messages over it. init registers eleven message
 * types, each with its encoder, decoder, handler and a single allowed direction, numbering them
 * from zero in call order. The send helpers then choose which client connections receive a message
 * registered here. init has to run on both sides before any message is sent, since the channel
 * cannot encode or decode a message class it does not know.
 */
package ovh.corail.tombstone.network;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's network channel: every message is registered here, in a fixed order that gives its id.
 */
public final class PacketHandler {
    /**
     * Each side sends this string and checks the other's with equals. Any other string fails the
     * check and the connection is refused, including the one reported by a peer that lacks this
     * channel.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("tombstone", "tombstone_channel"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void init() {
        // Ids follow call order: the eight client-bound messages get 0 to 7 and the three
        // server-bound ones get 8 to 10. Inserting or moving a line renumbers every message after
        // it, so both peers must register in the same order.
        int id = 0;
        // to the client
        HANDLER.registerMessage(id++, CMessageSpellCasting.class, CMessageSpellCasting::toBytes, CMessageSpellCasting::fromBytes, CMessageSpellCasting.Handler::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        HANDLER.registerMessage(id++, CMessageTBCapability.class, CMessageTBCapability::toBytes, CMessageTBCapability::fromBytes, CMessageTBCapability.Handler::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        HANDLER.registerMessage(id++, CMessageLevelUp.class, CMessageLevelUp::toBytes, CMessageLevelUp::fromBytes, CMessageLevelUp.Handler::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        HANDLER.registerMessage(id++, CMessageServant.class, CMessageServant::toBytes, CMessageServant::fromBytes, CMessageServant.Handler::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        HANDLER.registerMessage(id++, CMessageProtection.class, CMessageProtection::toBytes, CMessageProtection::fromBytes, CMessageProtection.Handler::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        HANDLER.registerMessage(id++, CMessageEffectStarted.class, CMessageEffectStarted::toBytes, CMessageEffectStarted::fromBytes, CMessageEffectStarted.Handler::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        HANDLER.registerMessage(id++, CMessageEffectFinished.class, CMessageEffectFinished::toBytes, CMessageEffectFinished::fromBytes, CMessageEffectFinished.Handler::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        HANDLER.registerMessage(id++, CMessageSmokeColumn.class, CMessageSmokeColumn::toBytes, CMessageSmokeColumn::fromBytes, CMessageSmokeColumn.Handler::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        // to the server
        HANDLER.registerMessage(id++, SMessageCombination.class, SMessageCombination::toBytes, SMessageCombination::fromBytes, SMessageCombination.Handler::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        HANDLER.registerMessage(id++, SMessagePlayerPreference.class, SMessagePlayerPreference::toBytes, SMessagePlayerPreference::fromBytes, SMessagePlayerPreference.Handler::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        // id is passed without incrementing here because no message follows.
        HANDLER.registerMessage(id, SMessageResetPerk.class, SMessageResetPerk::toBytes, SMessageResetPerk::fromBytes, SMessageResetPerk.Handler::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }

    /**
     * Reaches only this player's connection.
     */
    public static void sendToPlayer(Object message, ServerPlayer player) {
        HANDLER.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    /**
     * Reaches every player whose client is tracking the entity; when the entity is itself a
     * player, that player is not included.
     */
    public static void sendToAllTrackingPlayers(Object message, Entity entity) {
        HANDLER.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), message);
    }

    /**
     * Like the method above, but also reaches the player's own connection, for updates the player
     * must see about themself.
     */
    public static void sendToAllTrackingPlayersAndSelf(Object message, ServerPlayer player) {
        HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), message);
    }
}
