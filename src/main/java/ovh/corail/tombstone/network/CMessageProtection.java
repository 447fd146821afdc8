/*
 * Carries an entity id varint and a boolean. On the client, the handler finds the living entity
 * and passes the flag to its protected-entity capability's apply. toBytes writes the id and then
 * the flag, and fromBytes must read them in that order.
 */
package ovh.corail.tombstone.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.capability.ProtectedEntityProvider;
import ovh.corail.tombstone.helper.Helper;

/**
 * Sent to the players around an entity when its protection starts or ends.
 */
public record CMessageProtection(int entityId, boolean active) {
	static CMessageProtection fromBytes(FriendlyByteBuf buf) {
		return new CMessageProtection(buf.m_130242_(), buf.readBoolean());
	}

	static void toBytes(CMessageProtection msg, FriendlyByteBuf buf) {
		buf.m_130130_(msg.entityId);
		buf.writeBoolean(msg.active);
	}

	public static class Handler {
		static void handle(CMessageProtection msg, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			if (Helper.isPacketToClient(ctx)) {
				// Both lookups are optional: a missing entity or a missing capability makes the
				// packet do nothing, with no error.
				ctx.enqueueWork(() -> ModTombstone.PROXY.getClientLivingEntity(msg.entityId)
						.ifPresent(entity -> entity.getCapability(ProtectedEntityProvider.PROTECTED_ENTITY_CAPABILITY).ifPresent(cap -> cap.apply(entity, msg.active))));
			}
			ctx.setPacketHandled(true);
		}
	}
}
