/*
 * Carries one varint count of perk points. On the client, queued onto the main thread, the handler
 * shows the translated level_up text with that count, in the special message style.
 */
package ovh.corail.tombstone.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraftforge.network.NetworkEvent;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.StyleType;

/**
 * Sent to a player who earned perk points; the client tells them above the hotbar.
 */
public record CMessageLevelUp(int perkPoints) {
	static CMessageLevelUp fromBytes(FriendlyByteBuf buf) {
		return new CMessageLevelUp(buf.m_130242_());
	}

	static void toBytes(CMessageLevelUp msg, FriendlyByteBuf buf) {
		buf.m_130130_(msg.perkPoints);
	}

	public static class Handler {
		static void handle(CMessageLevelUp msg, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			if (Helper.isPacketToClient(ctx)) {
				ctx.enqueueWork(() -> {
					var player = ModTombstone.PROXY.getClientPlayer();
					// With no client player the message is dropped.
					if (player != null) {
						// The true argument to m_5661_ shows the text as an overlay rather than as
						// a chat line.
						player.m_5661_(Component.m_237110_("tombstone.message.level_up", msg.perkPoints).m_6270_(StyleType.MESSAGE_SPECIAL), true);
					}
				});
			}
			// The packet is marked handled even when it arrives on the wrong side, and then
			// nothing is done with it.
			ctx.setPacketHandled(true);
		}
	}
}
