// Stand-in for the game's network and client drawing around the mods: the console's send and render verbs.
package host;

import com.mojang.blaze3d.vertex.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.*;

class ClientVerbs {
	static void register(Host host) {
		host.verb("send", (args, out) -> send(host, args));
		host.verb("render", (args, out) -> render(host, args, out));
	}

	/** A registered message built from the words (a record's parts in turn) and sent as registered: to Dev's client, which tracks the server's entities, or to the server. */
	private static void send(Host host, String[] args) {
		Class<?> type = SimpleChannel.registered.keySet().stream().filter(c -> args.length > 0 && c.getSimpleName().equals(args[0])).findFirst()
				.orElseThrow(() -> new Host.UsageException("usage: send <message class> <its parts>"));
		Object message;
		try {
			message = parse(type, new ArrayDeque<>(Arrays.asList(args).subList(1, args.length)));
		} catch (RuntimeException | ReflectiveOperationException e) {
			throw new Host.UsageException("bad parts: " + e);
		}
		SimpleChannel channel = SimpleChannel.registered.get(type);
		if (channel.toServer(type)) {
			channel.sendToServer(message);
		} else {
			host.level.entities.stream().filter(e -> !host.clientLevel.entities.contains(e)).forEach(host.clientLevel.entities::add);
			channel.send(PacketDistributor.PLAYER.with(() -> host.player), message);
		}
	}

	private static Object parse(Class<?> type, Deque<String> words) throws ReflectiveOperationException {
		if (type == int.class) return Integer.decode(words.pop());
		if (type == boolean.class) return Boolean.parseBoolean(words.pop());
		if (type.isEnum()) return type.getMethod("valueOf", String.class).invoke(null, words.pop().toUpperCase());
		if (type == Vec3.class) return new Vec3(Double.parseDouble(words.pop()), Double.parseDouble(words.pop()), Double.parseDouble(words.pop()));
		if (type == BlockPos.class) return new BlockPos(Integer.parseInt(words.pop()), Integer.parseInt(words.pop()), Integer.parseInt(words.pop()));
		if (!type.isRecord()) throw new IllegalArgumentException("no words for " + type.getSimpleName());
		RecordComponent[] parts = type.getRecordComponents();
		Object[] values = new Object[parts.length];
		for (int i = 0; i < parts.length; i++) values[i] = parse(parts[i].getType(), words);
		Constructor<?> constructor = type.getDeclaredConstructor(Arrays.stream(parts).map(RecordComponent::getType).toArray(Class[]::new));
		constructor.setAccessible(true);
		return constructor.newInstance(values);
	}

	/** The entity's registered renderer draws it; a vertex prints with its render type, position, colour and light (like ones in a row counted). */
	private static void render(Host host, String[] args, List<String> out) {
		Entity entity = host.level.m_6815_(Host.number(args, 0, -1));
		if (entity == null) throw new Host.UsageException("usage: render <entity#>");
		EntityRendererProvider provider = EntityRenderers.f_174031_.get(entity.m_6095_());
		if (provider == null) throw new Host.UsageException("no renderer for " + entity.m_6095_());
		EntityRenderer renderer = provider.m_174009_(new EntityRendererProvider.Context(new ItemInHandRenderer(new ItemRenderer()), new EntityModelSet(), new ModelManager()));
		List<String> drawn = new ArrayList<>();
		renderer.m_7392_(entity, 0F, 1F, new PoseStack(), type -> (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) ->
				drawn.add(String.format("%s at %.2f %.2f %.2f colour %.2f %.2f %.2f light %d", type, x, y, z, r, g, b, light)), 15728880);
		for (int i = 0, n; i < drawn.size(); i += n) {
			for (n = 1; i + n < drawn.size() && drawn.get(i + n).equals(drawn.get(i)); n++);
			out.add(drawn.get(i) + (n > 1 ? " x" + n : ""));
		}
	}
}
