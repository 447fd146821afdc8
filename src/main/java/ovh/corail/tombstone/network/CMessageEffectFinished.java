/*
 * Carries an entity id as a varint and the effect as its registry name, and on the client removes
 * that effect from the matching living entity. fromBytes reads the fields in the same order
 * toBytes writes them. The handler queues the removal onto the client's main thread and marks the
 * packet handled in every case.
 */
package ovh.corail.tombstone.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.network.NetworkEvent;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.RegistryHelper;

/**
 * Sent to the players around an entity when one of the mod's synced effects ends on it.
 */
public record CMessageEffectFinished(int entityId, MobEffect effect) {
	static CMessageEffectFinished fromBytes(FriendlyByteBuf buf) {
		return new CMessageEffectFinished(buf.m_130242_(), RegistryHelper.getEffect(buf.m_130281_()));
	}

	static void toBytes(CMessageEffectFinished msg, FriendlyByteBuf buf) {
		buf.m_130130_(msg.entityId);
		buf.m_130085_(RegistryHelper.getRegistryName(msg.effect));
	}

	public static class Handler {
		static void handle(CMessageEffectFinished msg, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			if (Helper.isPacketToClient(ctx)) {
				// If no living entity with that id exists on the client, nothing happens.
				ctx.enqueueWork(() -> ModTombstone.PROXY.getClientLivingEntity(msg.entityId).ifPresent(entity -> entity.m_21195_(msg.effect)));
			}
			ctx.setPacketHandled(true);
		}
	}
}
