/*
 * Writes an entity id, an owner UUID and a flag, in that order on both sides. On the client, the
 * handler stores the owner id in one of two capabilities chosen by the flag: the servant
 * capability when true, and the friendly-animal capability when false.
 */
package ovh.corail.tombstone.network;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.capability.FriendlyAnimalProvider;
import ovh.corail.tombstone.capability.ServantEntityProvider;
import ovh.corail.tombstone.helper.Helper;

/**
 * Sent to the players around a tamed entity with its owner: an undead servant, or else a friendly
 * animal.
 */
public record CMessageServant(int entityId, UUID ownerId, boolean isServant) {
	static CMessageServant fromBytes(FriendlyByteBuf buf) {
		return new CMessageServant(buf.m_130242_(), buf.m_130259_(), buf.readBoolean());
	}

	static void toBytes(CMessageServant msg, FriendlyByteBuf buf) {
		buf.m_130130_(msg.entityId);
		buf.m_130077_(msg.ownerId);
		buf.writeBoolean(msg.isServant);
	}

	public static class Handler {
		static void handle(CMessageServant msg, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			if (Helper.isPacketToClient(ctx)) {
				// Uses the plain entity lookup m_6815_ rather than a living-entity lookup, so any
				// entity can receive the owner. An unknown id yields null, which Optional.map
				// turns into empty.
				ctx.enqueueWork(() -> ModTombstone.PROXY.getClientWorld().map(w -> w.m_6815_(msg.entityId)).ifPresent(entity -> {
					// An entity lacking the chosen capability ignores the message; the other
					// capability is never touched.
					if (msg.isServant) {
						entity.getCapability(ServantEntityProvider.SERVANT_ENTITY_CAPABILITY).ifPresent(cap -> cap.setOwnerId(msg.ownerId));
					} else {
						entity.getCapability(FriendlyAnimalProvider.FRIENDLY_ANIMAL_CAPABILITY).ifPresent(cap -> cap.setOwnerId(msg.ownerId));
					}
				}));
			}
			ctx.setPacketHandled(true);
		}
	}
}
