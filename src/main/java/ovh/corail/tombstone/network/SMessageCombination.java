/*
 * Tells the server which kind of item combination a player made. The server handler defers its
 * work to the game thread and fires the matching ModTriggers for the sender.
 */
package ovh.corail.tombstone.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.registry.ModTriggers;

public record SMessageCombination(SMessageCombination.CombineType combineType) {
	public enum CombineType {
		COMBINE_IN_INVENTORY,
		COLOR_SMOKE_BALL;
	}

	static SMessageCombination fromBytes(FriendlyByteBuf buf) {
		// The enum ordinal travels as a short, so reordering or inserting constants changes what
		// already-encoded values decode to.
		return new SMessageCombination(CombineType.values()[buf.readShort()]);
	}

	static void toBytes(SMessageCombination msg, FriendlyByteBuf buf) {
		buf.writeShort(msg.combineType.ordinal());
	}

	public static class Handler {
		static void handle(SMessageCombination message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			if (Helper.isPacketToServer(ctx)) {
				ctx.enqueueWork(new Runnable() {
					@Override
					public void run() {
						ServerPlayer player = ctx.getSender();
						// Triggers fire for any known sender, whatever its game mode.
						if (player != null) {
							// Coloring a smoke ball also counts as an inventory combination, so it
							// fires both triggers. COMBINE_IN_INVENTORY fires only the first.
							if (message.combineType == CombineType.COLOR_SMOKE_BALL) {
								ModTriggers.COMBINE_IN_INVENTORY.trigger(player);
								ModTriggers.COLOR_SMOKE_BALL.trigger(player);
							} else {
								ModTriggers.COMBINE_IN_INVENTORY.trigger(player);
							}
						}
					}
				});
			}
			// The packet is marked handled whatever its direction, even when no work was queued.
			ctx.setPacketHandled(true);
		}
	}
}
