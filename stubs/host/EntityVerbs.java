// Stand-in for the game's entity handling around the mods: the console's spawn and entities verbs and the use of an item on an entity.
package host;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

class EntityVerbs {
	static void register(Host host) {
		host.verb("spawn", (args, out) -> spawn(host, args, out));
		host.verb("entities", (args, out) -> host.level.entities.forEach(e -> out.add(describe(e))));
	}

	static String describe(Entity e) {
		return "#" + e.m_19879_() + " " + e.m_6095_() + " at " + e.m_20183_() + (e instanceof LivingEntity living ? ", health " + living.m_21223_() : "");
	}

	/** Adds a new entity of the type at the position (Dev's by default), loading a text NBT tag if given. */
	private static void spawn(Host host, String[] args, List<String> out) {
		String usage = "spawn <entity type id> [x y z] [{tag}]";
		ResourceLocation id = Host.id(args, 0, usage);
		EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(id);
		Entity entity = type == null ? null : type.m_20615_(host.level);
		if (entity == null) throw new Host.UsageException("unknown entity type: " + id);
		int tagAt = args.length > 3 && !args[1].startsWith("{") ? 4 : 1;
		var pos = tagAt == 4 ? WorldVerbs.pos(args, 1, usage) : host.player.m_20183_();
		entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		Host.tag(args, tagAt, entity::m_20258_);
		host.level.m_7967_(entity);
		out.add("spawned #" + entity.m_19879_());
	}

	/** Right click on the entity, as the game does for a living one: the held item's use on it. */
	static String useOn(Host host, String[] args) {
		Entity target = host.level.m_6815_(Host.number(args, 1, -1));
		if (!(target instanceof LivingEntity living)) throw new Host.UsageException("usage: use on <entity# of a living entity>");
		ItemStack held = host.player.m_21205_();
		String was = held.toString();
		InteractionResult result = held.m_41720_().m_6880_(held, host.player, living, InteractionHand.MAIN_HAND);
		return "used " + was + " on " + describe(target) + ": " + result;
	}
}
