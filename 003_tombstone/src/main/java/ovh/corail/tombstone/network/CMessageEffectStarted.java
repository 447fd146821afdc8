package ovh.corail.tombstone.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.helper.Helper;

/**
 * Sent to the players around an entity when one of the mod's synced effects starts on it. The
 * effect goes by its registry id, then the duration and the amplifier.
 */
public record CMessageEffectStarted(int entityId, MobEffectInstance effectInstance) {
	static CMessageEffectStarted fromBytes(FriendlyByteBuf buf) {
		int entityId = buf.m_130242_();
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(buf.m_130281_());
		return new CMessageEffectStarted(entityId, new MobEffectInstance(effect, buf.m_130242_(), buf.readByte()));
	}

	static void toBytes(CMessageEffectStarted msg, FriendlyByteBuf buf) {
		buf.m_130130_(msg.entityId);
		buf.m_130085_(ForgeRegistries.MOB_EFFECTS.getKey(msg.effectInstance.m_19544_()));
		buf.m_130130_(msg.effectInstance.m_19557_());
		buf.writeByte(msg.effectInstance.m_19564_());
	}

	public static class Handler {
		static void handle(CMessageEffectStarted msg, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			if (Helper.isPacketToClient(ctx)) {
				ctx.enqueueWork(() -> ModTombstone.PROXY.getClientWorld().map(w -> w.m_6815_(msg.entityId))
						.filter(LivingEntity.class::isInstance).map(LivingEntity.class::cast)
						.ifPresent(entity -> entity.m_7292_(msg.effectInstance)));
			}
			ctx.setPacketHandled(true);
		}
	}
}
