/*
 * Carries a block hit from the client to the server as a hit vector, face, block position and
 * inside flag. The server handler checks the sender against ankh_of_prayer and rebuilds a
 * BlockHitResult. It rejects hits too far from the player. If the block at that position is one of
 * ModBlocks.DECORATIVE_GRAVES, it calls that block's m_6227_ with the main hand and the rebuilt
 * hit.
 */
package ovh.corail.tombstone.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.registry.ModBlocks;
import ovh.corail.tombstone.registry.ModItems;

public record SMessageResetPerk(Vec3 vec, Direction direction, BlockPos pos, boolean isInside) {
	static SMessageResetPerk fromBytes(FriendlyByteBuf buf) {
		// Fields are read in the order toBytes writes them. The face byte is masked with 0xFF so
		// it reads as 0 to 255, never negative. It is then passed to Mth.m_14045_ with 0 and the
		// last Direction index as bounds before it indexes values().
		return new SMessageResetPerk(new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), Direction.values()[Mth.m_14045_(buf.readByte() & 0xFF, 0, Direction.values().length - 1)], buf.m_130135_(), buf.readBoolean());
	}

	static void toBytes(SMessageResetPerk msg, FriendlyByteBuf buf) {
		buf.writeDouble(msg.vec.f_82479_);
		buf.writeDouble(msg.vec.f_82480_);
		buf.writeDouble(msg.vec.f_82481_);
		// The face goes out as its ordinal in a single byte.
		buf.writeByte(msg.direction.ordinal());
		buf.m_130064_(msg.pos);
		buf.writeBoolean(msg.isInside);
	}

	static class Handler {
		static void handle(SMessageResetPerk message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			if (Helper.isPacketToServer(ctx)) {
				ctx.enqueueWork(new Runnable() {
					@Override
					public void run() {
						ServerPlayer player = ctx.getSender();
						if (player != null && player.m_21205_().m_150930_(ModItems.ankh_of_prayer)) {
							// The hit is rebuilt from the received values, and this same object is
							// passed on to the block below.
							BlockHitResult result = new BlockHitResult(message.vec, message.direction, message.pos, message.isInside);
							// squared distance: within 5 blocks of the player
							if (result.m_82448_(player) < 25D) {
								// The state is read from the sender's own level at the position
								// the packet sent.
								BlockState state = player.m_9236_().m_8055_(message.pos);
								// Any other block at that position is left untouched.
								if (ModBlocks.DECORATIVE_GRAVES.containsValue(state.m_60734_())) {
									state.m_60734_().m_6227_(state, player.m_9236_(), message.pos, player, InteractionHand.MAIN_HAND, result);
								}
							}
						}
					}
				});
			}
			ctx.setPacketHandled(true);
		}
	}
}
