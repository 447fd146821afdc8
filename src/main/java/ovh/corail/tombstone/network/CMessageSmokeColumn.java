/*
 * Sends a point as three raw doubles, x then y then z, on both sides. On the client, the handler
 * spawns eight ParticleTypes.f_123755_ particles stacked upward from that point.
 */
package ovh.corail.tombstone.network;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.helper.Helper;

/**
 * Sent to the players around a point where something vanished: a column of smoke rises there.
 */
public record CMessageSmokeColumn(Vec3 pos) {
	static CMessageSmokeColumn fromBytes(FriendlyByteBuf buf) {
		return new CMessageSmokeColumn(new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()));
	}

	static void toBytes(CMessageSmokeColumn msg, FriendlyByteBuf buf) {
		buf.writeDouble(msg.pos.f_82479_);
		buf.writeDouble(msg.pos.f_82480_);
		buf.writeDouble(msg.pos.f_82481_);
	}

	public static class Handler {
		static void handle(CMessageSmokeColumn msg, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			if (Helper.isPacketToClient(ctx)) {
				// Without a client world the packet does nothing.
				ctx.enqueueWork(() -> ModTombstone.PROXY.getClientWorld().ifPresent(level -> {
					// two blocks high, four particles per block
					for (int i = 0; i < 8; i++) {
						// i * 0.25 gives heights of y, y + 0.25, and so on up to y + 1.75. Each
						// particle gets only an upward speed of 0.05.
						level.m_7106_(ParticleTypes.f_123755_, msg.pos.f_82479_, msg.pos.f_82480_ + i * 0.25D, msg.pos.f_82481_, 0D, 0.05D, 0D);
					}
				}));
			}
			ctx.setPacketHandled(true);
		}
	}
}
