/*
 * Collects general helpers used across the mod: random picks, Roman numerals, drawing a disc on a
 * GUI, reflection lookups that return null instead of throwing, spawning of the mod's entities,
 * teleporting, item damage, packet direction tests and colour splitting. One shared Random,
 * RANDOM, backs the random picks here and in other helpers. The spawn methods create the entity,
 * place it at the centre of the block and set it up before adding it to the level, so it enters
 * the world already configured.
 */
package ovh.corail.tombstone.helper;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.Perk;
import ovh.corail.tombstone.entity.GraveGuardian;
import ovh.corail.tombstone.entity.SpectralBite;
import ovh.corail.tombstone.entity.SpectralWolf;
import ovh.corail.tombstone.registry.ModEntities;
import ovh.corail.tombstone.registry.ModPerks;
import ovh.corail.tombstone.tileentity.BlockEntityDecorativeGrave;

public final class Helper {
    /**
     * Created without a seed, so picks differ from one run to the next.
     */
    public static final Random RANDOM = new Random();
    /**
     * Kept in step with ROMAN_VALUES index by index and ordered from largest to smallest, with the
     * subtractive pairs such as CM and IV in between, which the greedy loop in getRomanNumber
     * relies on.
     */
    private static final String[] ROMAN_SYMBOLS = { "M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I" };
    private static final int[] ROMAN_VALUES = { 1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1 };

    public static <T> Optional<T> getRandomInList(Collection<T> collection) {
        if (collection.isEmpty()) {
            return Optional.empty();
        }
        int index = RANDOM.nextInt(collection.size());
        // Lists are read by index in one step; other collections are walked with skip, up to size
        // elements. A null element in a list gives an empty Optional.
        if (collection instanceof List<T> list) {
            return Optional.ofNullable(list.get(index));
        }
        return collection.stream().skip(index).findFirst();
    }

    public static Optional<BlockEntityDecorativeGrave> getDecorativeGrave(Level level, BlockPos pos) {
        // Empty both when no block entity exists at the position and when it is of another type.
        return level.getExistingBlockEntity(pos) instanceof BlockEntityDecorativeGrave grave ? Optional.of(grave) : Optional.empty();
    }

    /**
     * 1 gives "I", 4 gives "IV"; 0 and negative numbers give their decimal form.
     */
    public static String getRomanNumber(int number) {
        if (number <= 0) {
            return String.valueOf(number);
        }
        StringBuilder roman = new StringBuilder();
        // Greedy: each symbol is taken as many times as it fits before moving to the next. 1994
        // takes M (994 left), CM (94), XC (4), IV (0), giving MCMXCIV.
        for (int i = 0; i < ROMAN_VALUES.length; i++) {
            while (number >= ROMAN_VALUES[i]) {
                number -= ROMAN_VALUES[i];
                roman.append(ROMAN_SYMBOLS[i]);
            }
        }
        return roman.toString();
    }

    public static boolean isDisabledPerk(@Nullable Perk perk, @Nullable Player player) {
        // A perk counts as disabled when null, when ModPerks doesn't know it, or when it is
        // disabled for this player; the checks run in that order, so isDisabled is never reached
        // with a null perk.
        return perk == null || !ModPerks.isRegistered(perk) || perk.isDisabled(player);
    }

    public static void renderCircle(GuiGraphics guiGraphics, int x, int y, int color, int size) {
        renderCircle(guiGraphics, x, y, color, color, size);
    }

    /**
     * A filled disc drawn one row at a time, with a one pixel border of borderColor.
     */
    public static void renderCircle(GuiGraphics guiGraphics, int x, int y, int color, int borderColor, int size) {
        // Each row is sampled at its middle (row + 0.5) and its half width comes from the circle
        // equation: for size 10 the radius is 5, row 0 has dy = -4.5, so halfWidth = round(sqrt(25
        // - 20.25)) = round(2.18) = 2.
        float radius = size / 2f;
        for (int row = 0; row < size; row++) {
            float dy = row + 0.5f - radius;
            int halfWidth = Math.round((float) Math.sqrt(Math.max(0f, radius * radius - dy * dy)));
            // Rows whose half width rounds to 0 draw nothing, which can happen at the top and
            // bottom of small discs.
            if (halfWidth <= 0) {
                continue;
            }
            int left = x + Math.round(radius) - halfWidth;
            int right = x + Math.round(radius) + halfWidth;
            // The first and last rows are filled entirely in the border colour; other rows get a
            // one pixel mark at each end, drawn only when the colours differ, since the fill
            // already has that colour otherwise.
            boolean edgeRow = row == 0 || row == size - 1;
            guiGraphics.m_280509_(left, y + row, right, y + row + 1, edgeRow ? borderColor : color);
            if (!edgeRow && borderColor != color) {
                guiGraphics.m_280509_(left, y + row, left + 1, y + row + 1, borderColor);
                guiGraphics.m_280509_(right - 1, y + row, right, y + row + 1, borderColor);
            }
        }
    }

    @Nullable
    public static Class<?> getClass(String className) {
        // A class that cannot be found or linked gives null, so callers can probe for a class
        // without an exception reaching them.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    @Nullable
    public static Method getMethod(Class<?> clazz, String methodName) {
        // Only public methods taking no parameters are found, inherited ones included; any other
        // case gives null.
        try {
            return clazz.getMethod(methodName);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    /**
     * Summons a bite on the target that hurts it a few ticks later: 2 damage per level.
     */
    public static void castSpectralBite(LivingEntity caster, LivingEntity target, int level, boolean withSound) {
        // The bite is only spawned on the server side; on the client the call does nothing.
        if (caster.m_9236_().m_5776_()) {
            return;
        }
        SpectralBite bite = ModEntities.spectral_bite.m_20615_(caster.m_9236_());
        if (bite != null) {
            // Damage is 2 per level with the level raised to at least 1: level 0 or -3 deals 2,
            // level 3 deals 6.
            bite.setup(caster, target, 2f * Math.max(1, level), withSound);
            caster.m_9236_().m_7967_(bite);
        }
    }

    @Nullable
    public static SpectralWolf spawnSpectralWolf(Level level, BlockPos pos, int lifetime, @Nullable Player owner) {
        // Creating the entity can give null; then nothing is spawned and null goes back to the
        // caller.
        SpectralWolf wolf = ModEntities.spectral_wolf.m_20615_(level);
        if (wolf == null) {
            return null;
        }
        // The position is set before resetHomePos runs and before the entity is added to the
        // level; x and z are shifted by 0.5 to the block's centre, y stays at its base.
        wolf.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        wolf.resetHomePos();
        wolf.setLifetime(lifetime);
        wolf.setOwner(owner);
        level.m_7967_(wolf);
        return wolf;
    }

    @Nullable
    public static GraveGuardian spawnGraveGuardian(Level level, BlockPos pos) {
        GraveGuardian guardian = ModEntities.grave_guardian.m_20615_(level);
        if (guardian == null) {
            return null;
        }
        guardian.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        guardian.resetHomePos();
        level.m_7967_(guardian);
        return guardian;
    }

    /**
     * Moves the entity to the centre of the location's block, across dimensions for players.
     */
    public static void teleport(Entity entity, Location location, ServerLevel targetLevel) {
        double x = location.getX() + 0.5D, y = location.getY(), z = location.getZ() + 0.5D;
        // A player changing level goes through the cross-level call, keeping its yaw and pitch;
        // other entities, and players already in the target level, are moved within their current
        // level, so targetLevel plays no part for them.
        if (entity instanceof ServerPlayer player && player.m_9236_() != targetLevel) {
            player.m_8999_(targetLevel, x, y, z, player.m_146908_(), player.m_146909_());
        } else {
            entity.m_6021_(x, y, z);
        }
    }

    /**
     * Damages the stack held in that hand, breaking it (with its effect) when used up.
     */
    public static void damageItem(ItemStack stack, int amount, ServerPlayer player, InteractionHand hand) {
        // Empty stacks and stacks that can't take damage are left as they are; the callback gets
        // the hand so the break effect plays for that hand.
        if (!stack.m_41619_() && stack.m_41763_()) {
            stack.m_41622_(amount, player, p -> p.m_21190_(hand));
        }
    }

    public static Iterable<Holder<Item>> getItems(TagKey<Item> tagKey) {
        // Every item holder in the tag, taken from the built-in item registry.
        return BuiltInRegistries.f_257033_.m_206058_(tagKey);
    }

    public static boolean isPacketToClient(NetworkEvent.Context ctx) {
        return ctx.getDirection() == NetworkDirection.PLAY_TO_CLIENT;
    }

    public static boolean isPacketToServer(NetworkEvent.Context ctx) {
        return ctx.getDirection() == NetworkDirection.PLAY_TO_SERVER;
    }

    /**
     * A null typed as anything, for fields filled in later (registry objects).
     */
    @SuppressWarnings({ "ConstantConditions", "unchecked" })
    public static <T> T unsafeNullCast() {
        return (T) null;
    }

    /**
     * Detailed tooltips: always on the server side, and on the client while Shift is held.
     */
    public static boolean canShowTooltip(@Nullable Level level) {
        // A null level counts like the server side, so tooltips built without a level show their
        // details.
        return level == null || !level.m_5776_() || Screen.m_96638_();
    }

    public static float[] getRGBColor3F(int rgb) {
        // Splits 0xRRGGBB into three floats from 0 to 1: 0xFF8000 gives {1.0, 0.502, 0.0}; bits
        // above the red byte, such as alpha, are dropped.
        return new float[] { (rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f };
    }
}
