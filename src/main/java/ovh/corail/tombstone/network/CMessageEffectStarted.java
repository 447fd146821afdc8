package ovh.corail.tombstone.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.network.NetworkEvent;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.RegistryHelper;

/**
 * Sent to the players around an entity when one of the mod's synced effects starts on it. The
 * effect goes by its registry id, then the duration and the amplifier.
 */
public record CMessageEffectStarted(int entityId, MobEffectInstance effectInstance) {
	static CMessageEffectStarted fromBytes(FriendlyByteBuf buf) {
		int entityId = buf.m_130242_();
		MobEffect effect = RegistryHelper.getEffect(buf.m_130281_());
		return new CMessageEffectStarted(entityId, new MobEffectInstance(effect, buf.m_130242_(), buf.readByte()));
	}

	static void toBytes(CMessageEffectStarted msg, FriendlyByteBuf buf) {
		buf.m_130130_(msg.entityId);
		buf.m_130085_(RegistryHelper.getRegistryName(msg.effectInstance.m_19544_()));
		buf.m_130130_(msg.effectInstance.m_19557_());
		buf.writeByte(msg.effectInstance.m_19564_());
	}

	public static class Handler {
		static void handle(CMessageEffectStarted msg, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			if (Helper.isPacketToClient(ctx)) {
				ctx.enqueueWork(() -> ModTombstone.PROXY.getClientLivingEntity(msg.entityId).ifPresent(entity -> entity.m_7292_(msg.effectInstance)));
			}
			ctx.setPacketHandled(true);
		}
	}
}
