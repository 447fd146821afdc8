// Stand-in for the game's fights around the mods: the console's equip, attack and hurt verbs.
package host;

import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;

class FightVerbs {
	static void register(Host host) {
		host.verb("equip", (args, out) -> {
			String usage = "equip <slot name or curio slot id> <item id> [{tag}]";
			ItemStack stack = new ItemStack(Host.item(Host.id(args, 1, usage)));
			Host.tag(args, 2, stack::m_41751_);
			Optional<EquipmentSlot> slot = Arrays.stream(EquipmentSlot.values()).filter(s -> s.name().equalsIgnoreCase(args[0])).findFirst();
			if (slot.isPresent()) host.player.m_8061_(slot.get(), stack);
			else host.player.getCapability(CuriosApi.INVENTORY).resolve().map(curios -> curios.getCurios().get(args[0])).orElseThrow(() -> new Host.UsageException("usage: " + usage)).getStacks().setStackInSlot(0, stack);
			out.add("equipped " + stack + " in " + args[0]);
		});
		// The damage is one attribute value with nothing more; the game's player attack also
		// scales by attack strength and adds critical hits, knockback and sweeping.
		host.verb("attack", (args, out) -> fight(host, host.player, entity(host, args, 0), host.player.m_269291_().m_269075_(host.player), (float) host.player.m_21133_(Attributes.f_22281_), out));
		host.verb("hurt", (args, out) -> {
			float amount = Host.number(args, 0, -1);
			LivingEntity by = args.length > 1 && args[1].equals("by") && entity(host, args, 2) instanceof LivingEntity living ? living : null;
			if (amount < 0 || args.length > 1 && by == null) throw new Host.UsageException("usage: hurt <amount> [by <entity# of a living entity>]");
			fight(host, by, host.player, by == null ? host.player.m_269291_().m_269264_() : by.m_269291_().m_269333_(by), amount, out);
		});
	}

	/** A hit that lands runs the enchantments of both sides, as the game does; the effects it changed are shown. */
	private static void fight(Host host, LivingEntity attacker, Entity target, DamageSource source, float amount, List<String> out) {
		Map<Entity, String> before = new LinkedHashMap<>();
		for (Entity e : List.of(host.player, target)) before.put(e, effects(e));
		boolean hit = target.m_6469_(source, amount);
		out.add(name(target) + (hit ? " hurt by " + source.m_19385_() + " for " + amount : " not hurt") + (target instanceof LivingEntity l ? ", health " + l.m_21223_() : ""));
		if (hit && attacker != null) attacker.m_19970_(attacker, target);
		before.forEach((e, was) -> { if (!effects(e).equals(was)) out.add(name(e) + " effects: " + effects(e)); });
	}

	private static Entity entity(Host host, String[] args, int index) {
		Entity entity = host.level.m_6815_(Host.number(args, index, -1));
		if (entity == null) throw new Host.UsageException("no entity #" + (args.length > index ? args[index] : ""));
		return entity;
	}

	private static String name(Entity e) { return e instanceof Player p ? p.getScoreboardName() : e.m_6095_() + "#" + e.m_19879_(); }

	private static String effects(Entity e) { return e instanceof LivingEntity l ? l.m_21220_().toString() : "[]"; }
}
