/*
 * Syncs a player's knowledge, alignment and perk levels to the client, in one of three shapes
 * chosen by SyncType. The short constructor fills only the field named by the type and sets the
 * other to zero. toBytes writes a type byte followed by just the values that type needs, and
 * fromBytes reads them back in the same order. The handler applies only the fields the type
 * covers, so a KNOWLEDGE message leaves alignment and perks as they were.
 */
package ovh.corail.tombstone.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.api.capability.Perk;
import ovh.corail.tombstone.capability.TBCapabilityProvider;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.registry.ModPerks;

/**
 * Sent to a player when their knowledge, alignment or perks change. KNOWLEDGE and ALIGNMENT carry
 * one value; ALL carries both values and the perks, by name.
 */
public record CMessageTBCapability(SyncType syncType, int knowledge, int alignment, Map<Perk, Integer> perks) {
	public enum SyncType {
		KNOWLEDGE, ALIGNMENT, ALL
	}

	public CMessageTBCapability(SyncType syncType, int value) {
		// Example: (ALIGNMENT, 5) gives knowledge 0 and alignment 5, while (KNOWLEDGE, 5) gives
		// knowledge 5 and alignment 0. Passing ALL here yields an empty perk map, which the
		// handler applies as the player's perks.
		this(syncType, syncType == SyncType.ALIGNMENT ? 0 : value, syncType == SyncType.ALIGNMENT ? value : 0, Map.of());
	}

	static CMessageTBCapability fromBytes(FriendlyByteBuf buf) {
		// The byte is the enum ordinal, so the order of SyncType values is part of the wire
		// format; a byte outside the range throws.
		SyncType syncType = SyncType.values()[buf.readByte()];
		if (syncType != SyncType.ALL) {
			return new CMessageTBCapability(syncType, buf.readInt());
		}
		int knowledge = buf.readInt();
		int alignment = buf.readInt();
		Map<Perk, Integer> perks = new HashMap<>();
		// A varint count is followed by a name and a varint level for each perk. The level is read
		// even for a skipped perk, so the stream stays aligned for the next entry.
		for (int i = buf.m_130242_(); i > 0; i--) {
			Perk perk = ModPerks.getPerk(buf.m_130277_());
			int level = buf.m_130242_();
			// a perk the client does not know is skipped
			if (perk != null) {
				perks.put(perk, level);
			}
		}
		return new CMessageTBCapability(syncType, knowledge, alignment, perks);
	}

	static void toBytes(CMessageTBCapability msg, FriendlyByteBuf buf) {
		// The type goes as its ordinal in one byte. Perks are written in the map's iteration
		// order, which the reader does not depend on.
		buf.writeByte(msg.syncType.ordinal());
		switch (msg.syncType) {
			case KNOWLEDGE -> buf.writeInt(msg.knowledge);
			case ALIGNMENT -> buf.writeInt(msg.alignment);
			default -> {
				buf.writeInt(msg.knowledge);
				buf.writeInt(msg.alignment);
				buf.m_130130_(msg.perks.size());
				msg.perks.forEach((perk, level) -> {
					buf.m_130070_(perk.getName());
					buf.m_130130_(level);
				});
			}
		}
	}

	public static class Handler {
		static void handle(CMessageTBCapability msg, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context ctx = contextSupplier.get();
			if (Helper.isPacketToClient(ctx)) {
				ctx.enqueueWork(() -> {
					var player = ModTombstone.PROXY.getClientPlayer();
					if (player != null) {
						player.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(cap -> {
							// ALL passes both of these tests, so it sets knowledge and alignment
							// as well as the perks.
							if (msg.syncType != SyncType.ALIGNMENT) {
								cap.setKnowledge(msg.knowledge);
							}
							if (msg.syncType != SyncType.KNOWLEDGE) {
								cap.setAlignment(msg.alignment);
							}
							if (msg.syncType == SyncType.ALL) {
								// Copied into a new HashMap, so the capability does not hold the
								// message's own map.
								cap.setPerks(new HashMap<>(msg.perks));
							}
						});
					}
				});
			}
			ctx.setPacketHandled(true);
		}
	}
}
