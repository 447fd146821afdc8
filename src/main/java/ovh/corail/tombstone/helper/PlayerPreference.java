/*
 * Holds one player's display and equipment choices, received as bytes and stored on the server in
 * a map keyed by profile id. get falls back to DEFAULT for players who never sent theirs, and set
 * replaces the entry whole. fromBytes reads the exact order toBytes writes: five booleans, then
 * the grave model and texture ordinals as one byte each.
 */
package ovh.corail.tombstone.helper;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import ovh.corail.tombstone.block.GraveModel;
import ovh.corail.tombstone.block.ModelTexture;

/**
 * Options a player chose on the client, kept by the server for the session.
 */
public record PlayerPreference(boolean displayKnowledgeMessage, boolean displayAlignmentMessage, boolean equipCurioSlotMagicBook, boolean equipShieldInPriority, boolean equipElytraInPriority, GraveModel favoriteGrave, ModelTexture favoriteTexture) {
    public static final PlayerPreference DEFAULT = new PlayerPreference(true, true, true, false, false, GraveModel.values()[0], ModelTexture.values()[0]);
    /**
     * A concurrent map, so reads and writes from several threads need no lock; nothing here
     * removes entries.
     */
    private static final Map<UUID, PlayerPreference> PREFERENCES = new ConcurrentHashMap<>();

    public static PlayerPreference get(Player player) {
        return PREFERENCES.getOrDefault(player.m_36316_().getId(), DEFAULT);
    }

    public static void set(ServerPlayer player, PlayerPreference playerPreference) {
        PREFERENCES.put(player.m_36316_().getId(), playerPreference);
    }

    public boolean hasSameFavoriteGrave(PlayerPreference other) {
        // Compares only the model and texture; the five flags play no part.
        return favoriteGrave == other.favoriteGrave && favoriteTexture == other.favoriteTexture;
    }

    public static PlayerPreference fromBytes(FriendlyByteBuf buf) {
        boolean[] flags = new boolean[5];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = buf.readBoolean();
        }
        // The byte is read unsigned and capped at the last constant, so a value past the end picks
        // the last one instead of throwing: with 4 models, 200 would give index 3.
        GraveModel grave = GraveModel.values()[Math.min(buf.readByte() & 0xFF, GraveModel.values().length - 1)];
        ModelTexture texture = ModelTexture.values()[Math.min(buf.readByte() & 0xFF, ModelTexture.values().length - 1)];
        return new PlayerPreference(flags[0], flags[1], flags[2], flags[3], flags[4], grave, texture);
    }

    public static void toBytes(PlayerPreference pref, FriendlyByteBuf buf) {
        buf.writeBoolean(pref.displayKnowledgeMessage);
        buf.writeBoolean(pref.displayAlignmentMessage);
        buf.writeBoolean(pref.equipCurioSlotMagicBook);
        buf.writeBoolean(pref.equipShieldInPriority);
        buf.writeBoolean(pref.equipElytraInPriority);
        // Each ordinal is written as one byte, which fromBytes reads unsigned, so ordinals up to
        // 255 come back unchanged.
        buf.writeByte(pref.favoriteGrave.ordinal());
        buf.writeByte(pref.favoriteTexture.ordinal());
    }
}
