// Stand-in for the loader's simple channel: a message sent is encoded, decoded and handled on the other side at once.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
	/** The player whose client sends to the server; the console sets it to its player. */
	public static Supplier<ServerPlayer> clientPlayer = () -> null;

	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {}

	private final Map<Class<?>, Message<?>> messages = new HashMap<>();
	/** What each side received on any channel, in order: the direction and the decoded message. */
	public static final List<String> delivered = new ArrayList<>();
	/** Every registered message type with its channel (the console's send verb). */
	public static final Map<Class<?>, SimpleChannel> registered = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name) {}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
		messages.put(type, new Message<>(index, encoder, decoder, handler, direction));
		registered.put(type, this);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.direction() == NetworkDirection.PLAY_TO_SERVER) {
			sendToServer(message);
		} else {
			for (ServerPlayer ignored : target.players()) deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
		}
	}

	public boolean toServer(Class<?> type) { return messages.get(type).direction.orElse(null) == NetworkDirection.PLAY_TO_SERVER; }

	public <M> void sendToServer(M message) { deliver(message, NetworkDirection.PLAY_TO_SERVER, clientPlayer.get()); }

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, @Nullable ServerPlayer sender) {
		Message<M> registered = (Message<M>) messages.get(message.getClass());
		FriendlyByteBuf out = new FriendlyByteBuf();
		out.writeByte(registered.index);
		registered.encoder.accept(message, out);
		FriendlyByteBuf in = new FriendlyByteBuf(out.array());
		in.readByte();
		M decoded = registered.decoder.apply(in);
		delivered.add(direction + " " + decoded);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		registered.handler.accept(decoded, () -> context);
	}
}
