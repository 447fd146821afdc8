/*
 * Sends a player's preferences to the server, which stores them for the sender. The server fires
 * the CHOOSE_GRAVE_TYPE trigger when a non-login update changes the favorite grave. The isLogin
 * flag separates the initial sync from later edits.
 */
package ovh.corail.tombstone.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.PlayerPreference;
import ovh.corail.tombstone.registry.ModTriggers;

public record SMessagePlayerPreference(PlayerPreference playerPreference, boolean isLogin) {
	static SMessagePlayerPreference fromBytes(FriendlyByteBuf buf) {
		// The preference is read first and the boolean after it, which matches the order toBytes
		// writes them.
		return new SMessagePlayerPreference(PlayerPreference.fromBytes(buf), buf.readBoolean());
	}

	static void toBytes(SMessagePlayerPreference msg, FriendlyByteBuf buf) {
		PlayerPreference.toBytes(msg.playerPreference, buf);
		buf.writeBoolean(msg.isLogin);
	}

	public static class Handler {
		static void handle(SMessagePlayerPreference message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			if (Helper.isPacketToServer(ctx)) {
				ctx.enqueueWork(new Runnable() {
					@Override
					public void run() {
						ServerPlayer player = ctx.getSender();
						if (player != null) {
							// The old value must be read before set replaces it; otherwise the
							// comparison below would only see the new preference.
							PlayerPreference oldPlayerPreference = PlayerPreference.get(player);
							PlayerPreference.set(player, message.playerPreference);
							// Login syncs never fire the trigger, so only a later change of
							// favorite grave counts.
							if (!message.isLogin && !message.playerPreference.hasSameFavoriteGrave(oldPlayerPreference)) {
								ModTriggers.CHOOSE_GRAVE_TYPE.trigger(player);
							}
						}
					}
				});
			}
			ctx.setPacketHandled(true);
		}
	}
}
