/*
 * Sends a spell caster's entity id and casting color to clients. The client handler finds that
 * entity in its world, stores the color in its spell-caster capability and, while the entity is
 * casting, starts casting particles in that color.
 */
package ovh.corail.tombstone.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.capability.SpellCasterProvider;
import ovh.corail.tombstone.helper.Helper;

public record CMessageSpellCasting(int entityId, int color) {
	static CMessageSpellCasting fromBytes(FriendlyByteBuf buf) {
		// Java evaluates the arguments left to right, so the id is read before the color, in the
		// same order toBytes writes them.
		return new CMessageSpellCasting(buf.m_130242_(), buf.readInt());
	}

	static void toBytes(CMessageSpellCasting msg, FriendlyByteBuf buf) {
		buf.m_130130_(msg.entityId);
		buf.writeInt(msg.color);
	}

	public static class Handler {
		static void handle(CMessageSpellCasting msg, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			// Packets that arrive in any other direction are ignored, but they are still marked
			// handled.
			if (Helper.isPacketToClient(ctx)) {
				ctx.enqueueWork(new Runnable() {
					@Override
					public void run() {
						// Nothing happens if there is no client world, no entity with that id, an
						// entity that is not living, or no capability.
						ModTombstone.PROXY.getClientWorld().map(w -> w.m_6815_(msg.entityId))
								.filter(LivingEntity.class::isInstance).map(LivingEntity.class::cast).ifPresent(caster -> caster.getCapability(SpellCasterProvider.SPELLCASTER_CAPABILITY).ifPresent(c -> {
									// The color is stored even when the caster is not currently
									// casting.
									c.setCastingColor(msg.color);
									// particles last until the caster stops casting
									if (c.isCasting()) {
										ModTombstone.PROXY.produceParticleCasting(1D, msg.color, caster, e -> !c.isCasting());
									}
								}));
					}
				});
			}
			ctx.setPacketHandled(true);
		}
	}
}
