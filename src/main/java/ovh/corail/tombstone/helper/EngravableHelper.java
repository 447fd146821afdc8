package ovh.corail.tombstone.helper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * The name engraved on a stack, kept in its tag under "engraved_name".
 */
public final class EngravableHelper {
    private static final String ENGRAVED_NAME_NBT_STRING = "engraved_name";

    /**
     * Never null: "" when nothing is engraved.
     */
    public static String getEngravedName(ItemStack stack) {
        @Nullable CompoundTag tag = stack.m_41783_();
        return tag == null ? "" : tag.m_128461_(ENGRAVED_NAME_NBT_STRING);
    }

    /**
     * An empty name removes the engraving.
     */
    public static ItemStack setEngravedName(ItemStack stack, String name) {
        if (name.isEmpty()) {
            @Nullable CompoundTag tag = stack.m_41783_();
            if (tag != null) {
                tag.m_128473_(ENGRAVED_NAME_NBT_STRING);
            }
        } else {
            stack.m_41784_().m_128359_(ENGRAVED_NAME_NBT_STRING, name);
        }
        return stack;
    }
}
