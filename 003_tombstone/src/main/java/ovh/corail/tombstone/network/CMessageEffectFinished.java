package ovh.corail.tombstone.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.helper.Helper;

/**
 * Sent to the players around an entity when one of the mod's synced effects ends on it.
 */
public record CMessageEffectFinished(int entityId, MobEffect effect) {
	static CMessageEffectFinished fromBytes(FriendlyByteBuf buf) {
		return new CMessageEffectFinished(buf.m_130242_(), ForgeRegistries.MOB_EFFECTS.getValue(buf.m_130281_()));
	}

	static void toBytes(CMessageEffectFinished msg, FriendlyByteBuf buf) {
		buf.m_130130_(msg.entityId);
		buf.m_130085_(ForgeRegistries.MOB_EFFECTS.getKey(msg.effect));
	}

	public static class Handler {
		static void handle(CMessageEffectFinished msg, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			if (Helper.isPacketToClient(ctx)) {
				ctx.enqueueWork(() -> ModTombstone.PROXY.getClientWorld().map(w -> w.m_6815_(msg.entityId))
						.filter(LivingEntity.class::isInstance).map(LivingEntity.class::cast)
						.ifPresent(entity -> entity.m_21195_(msg.effect)));
			}
			ctx.setPacketHandled(true);
		}
	}
}
