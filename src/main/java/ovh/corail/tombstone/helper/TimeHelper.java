/*
 * Converts seconds, minutes, hours and game days to ticks at 20 ticks per second, gates periodic
 * work on an entity's or a level's tick counter, and tells which seasonal event today falls in.
 * Every date check and systemTime read the one static clock, so replacing clock moves them all
 * together. getSpecialEvent combines the inclusive MonthDay windows from isBetween with a window
 * around an Easter date computed for the current year.
 */
package ovh.corail.tombstone.helper;

import java.time.Clock;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public final class TimeHelper {
    /**
     * The clock the system time and the seasonal events read.
     */
    public static Clock clock = Clock.systemDefaultZone();

    public static long systemTime() {
        return clock.millis();
    }

    public static int tickFromSecond(int seconds) {
        // For example, 3 seconds gives 60 ticks. The int product overflows silently for large
        // inputs; tickFromHour overflows from 29827 hours, since 29827 * 72000 exceeds
        // Integer.MAX_VALUE.
        return seconds * 20;
    }

    public static int tickFromMinute(int minutes) {
        return tickFromSecond(minutes * 60);
    }

    public static int tickFromHour(int hours) {
        return tickFromMinute(hours * 60);
    }

    /**
     * Game days of 24000 ticks.
     */
    public static int tickFromDay(int days) {
        return days * 24000;
    }

    public static boolean atInterval(Entity entity, int interval) {
        // An interval of 1 or less, including 0 or a negative value, always passes, which also
        // keeps the modulo from dividing by zero; otherwise it is true once every interval ticks
        // of the entity's f_19797_ counter.
        return interval <= 1 || entity.f_19797_ % interval == 0;
    }

    public static boolean atInterval(Level level, int interval) {
        // Same rule on the level's long tick counter m_46467_, so all entities in a level share
        // the same beats.
        return interval <= 1 || level.m_46467_() % interval == 0;
    }

    /**
     * True during the first {@code before} ms of every {@code interval} ms.
     */
    public static boolean inIntervalBefore(long time, int interval, int before) {
        // Example: interval 1000 and before 250 give true for times 0 to 249 and 1000 to 1249, and
        // false for 250 to 999. An interval of 0 throws ArithmeticException.
        return time % interval < before;
    }

    /** 18 to 31 December. */
    public static boolean isDateAroundChristmas() {
        return isBetween(MonthDay.of(12, 18), MonthDay.of(12, 31));
    }

    /** 20 October to 3 November. */
    public static boolean isDateAroundHalloween() {
        return isBetween(MonthDay.of(10, 20), MonthDay.of(11, 3));
    }

    /** A week either side of Easter Sunday. */
    public static boolean isDateAroundEaster() {
        LocalDate today = LocalDate.now(clock);
        // Uses only the current year's Easter and an absolute day difference, so the window spans
        // 15 days: Easter Sunday itself plus 7 days on either side.
        return Math.abs(ChronoUnit.DAYS.between(easterSunday(today.getYear()), today)) <= 7;
    }

    public static boolean isAprilFoolsDay() {
        return MonthDay.now(clock).equals(MonthDay.of(4, 1));
    }

    /**
     * The event under way, checked in the order Halloween, Christmas, Easter, April Fools; never
     * null.
     */
    public static SpecialEvent getSpecialEvent() {
        // The Easter window can contain 1 April. For example, with Easter Sunday on 5 April, 1
        // April is 4 days away, so EASTER wins. APRIL_FOOLS is returned only in years where 1
        // April falls outside the Easter window.
        if (isDateAroundHalloween()) {
            return SpecialEvent.HALLOWEEN;
        } else if (isDateAroundChristmas()) {
            return SpecialEvent.CHRISTMAS;
        } else if (isDateAroundEaster()) {
            return SpecialEvent.EASTER;
        } else if (isAprilFoolsDay()) {
            return SpecialEvent.APRIL_FOOLS;
        }
        return SpecialEvent.NONE;
    }

    private static boolean isBetween(MonthDay first, MonthDay last) {
        MonthDay today = MonthDay.now(clock);
        // Both ends are inclusive. MonthDay ordering does not wrap past 31 December, so a window
        // must start and end within one calendar year, as both callers' windows do.
        return !today.isBefore(first) && !today.isAfter(last);
    }

    /**
     * The Gregorian computus (anonymous algorithm).
     */
    private static LocalDate easterSunday(int year) {
        // The integer steps of the anonymous Gregorian algorithm always yield a month of 3 or 4,
        // and the day comes from the same sum modulo 31, plus 1.
        int a = year % 19, b = year / 100, c = year % 100, d = b / 4, e = b % 4;
        int f = (b + 8) / 25, g = (b - f + 1) / 3, h = (19 * a + b - d - g + 15) % 30;
        int i = c / 4, k = c % 4, l = (32 + 2 * e + 2 * i - h - k) % 7, m = (a + 11 * h + 22 * l) / 451;
        int month = (h + l - 7 * m + 114) / 31, day = (h + l - 7 * m + 114) % 31 + 1;
        return LocalDate.of(year, month, day);
    }

    public enum SpecialEvent {
        NONE, CHRISTMAS, EASTER, APRIL_FOOLS, HALLOWEEN
    }
}
