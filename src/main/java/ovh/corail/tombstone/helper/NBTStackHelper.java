/*
 * Static readers and writers for values kept on item stacks and compound tags: booleans and shorts
 * on a stack's tag, locations as a small compound, UUIDs, and perk levels as a list. Stack setters
 * create the tag when needed and return the same stack for chaining, while stack getters read the
 * tag only when present, so reading never adds a tag to a stack. Each writer's layout is the one
 * its reader expects, so a key changed in one must change in the other.
 */
package ovh.corail.tombstone.helper;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.Perk;
import ovh.corail.tombstone.registry.ModPerks;

/**
 * Reads and writes the mod's values on stack tags and compounds. Readers never fail on a missing
 * key; they give false, the default, the origin or empty.
 */
public final class NBTStackHelper {
    private static final String PERKS_NBT_LIST = "perks";

    public static boolean getBoolean(ItemStack stack, String key) {
        @Nullable CompoundTag tag = stack.m_41783_();
        // A stack with no tag reads as false without getting one.
        return tag != null && tag.m_128471_(key);
    }

    public static ItemStack setBoolean(ItemStack stack, String key, boolean value) {
        stack.m_41784_().m_128379_(key, value);
        return stack;
    }

    public static short getShort(ItemStack stack, String key, short defaultValue) {
        @Nullable CompoundTag tag = stack.m_41783_();
        // The type check guards the read: a missing key, or one the check rejects, gives
        // defaultValue instead of 0.
        return tag != null && tag.m_128425_(key, 99) ? tag.m_128448_(key) : defaultValue;
    }

    public static ItemStack setShort(ItemStack stack, String key, short value) {
        stack.m_41784_().m_128376_(key, value);
        return stack;
    }

    public static void setLocation(CompoundTag tag, String key, Location location) {
        // Written as ints x, y and z plus the dimension id as a string under dim, the layout
        // getLocation reads back; anything already under key is replaced.
        CompoundTag locationTag = new CompoundTag();
        locationTag.m_128405_("x", location.getX());
        locationTag.m_128405_("y", location.getY());
        locationTag.m_128405_("z", location.getZ());
        locationTag.m_128359_("dim", location.getDimension().m_135782_().toString());
        tag.m_128365_(key, locationTag);
    }

    public static Location getLocation(CompoundTag tag, String key) {
        if (!tag.m_128425_(key, 10)) {
            return Location.ORIGIN;
        }
        CompoundTag locationTag = tag.m_128469_(key);
        // An id that doesn't parse gives ORIGIN, just as a missing compound does, instead of an
        // exception.
        @Nullable ResourceLocation dim = ResourceLocation.m_135820_(locationTag.m_128461_("dim"));
        if (dim == null) {
            return Location.ORIGIN;
        }
        // The parsed id becomes a level key; missing coordinates read as 0.
        return new Location(new BlockPos(locationTag.m_128451_("x"), locationTag.m_128451_("y"), locationTag.m_128451_("z")), ResourceKey.m_135785_(Registries.f_256858_, dim));
    }

    /**
     * A null id removes the key.
     */
    public static void setUUID(CompoundTag tag, String key, @Nullable UUID uuid) {
        if (uuid == null) {
            tag.m_128473_(key);
        } else {
            tag.m_128362_(key, uuid);
        }
    }

    public static Optional<UUID> getUUID(CompoundTag tag, String key) {
        // Present only when the key passes the check; otherwise empty.
        return tag.m_128403_(key) ? Optional.of(tag.m_128342_(key)) : Optional.empty();
    }

    /**
     * A list of {name, level} entries under "perks".
     */
    public static void writePerks(Map<Perk, Integer> perks, CompoundTag tag) {
        // Each map entry becomes one {name, level} compound, in the map's iteration order, and the
        // new list replaces any earlier one under the key.
        ListTag list = new ListTag();
        perks.forEach((perk, level) -> {
            CompoundTag perkTag = new CompoundTag();
            perkTag.m_128359_("name", perk.getName());
            perkTag.m_128405_("level", level);
            list.add(perkTag);
        });
        tag.m_128365_(PERKS_NBT_LIST, list);
    }

    /**
     * Replaces the perks with those stored, skipping unknown names and levels below 1.
     */
    public static void readPerks(Map<Perk, Integer> perks, CompoundTag tag) {
        // Without a stored list the map is left as it is, so the perks already in it survive
        // reading a tag that has none.
        if (!tag.m_128425_(PERKS_NBT_LIST, 9)) {
            return;
        }
        // Cleared only once a list is known to exist, so afterwards the map holds just what the
        // list gives; a name that appears twice keeps the later level.
        perks.clear();
        ListTag list = tag.m_128437_(PERKS_NBT_LIST, 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag perkTag = list.m_128728_(i);
            int level = perkTag.m_128451_("level");
            // Entries with a level of 0 or less, and names ModPerks doesn't know, are skipped.
            if (level > 0) {
                @Nullable Perk perk = ModPerks.getPerk(perkTag.m_128461_("name"));
                if (perk != null) {
                    perks.put(perk, level);
                }
            }
        }
    }
}
