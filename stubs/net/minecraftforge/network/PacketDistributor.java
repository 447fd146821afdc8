// Stand-in for the loader's packet targets: which players get a message, or the server.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, List::of);
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
			entity -> players(entity).filter(p -> p != entity).toList());
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT,
			entity -> players(entity).toList());

	private final NetworkDirection direction;
	private final Function<T, List<ServerPlayer>> players;

	private PacketDistributor(NetworkDirection direction, Function<T, List<ServerPlayer>> players) {
		this.direction = direction;
		this.players = players;
	}

	/** The players of the entity's level: every one of them is in range in the console's one small world. */
	private static Stream<ServerPlayer> players(Entity entity) {
		return entity.m_9236_().entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast);
	}

	public PacketTarget with(Supplier<T> input) { return new PacketTarget(direction, players.apply(input.get())); }

	public record PacketTarget(NetworkDirection direction, List<ServerPlayer> players) {}
}
