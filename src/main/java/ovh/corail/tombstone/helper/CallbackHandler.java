/*
 * Tasks are queued with a tick count in one shared list and counted down at the END phase of each
 * server tick. Due tasks are taken out while the list's lock is held and run after it is released.
 * Every task waits for at least one END phase.
 */
package ovh.corail.tombstone.helper;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs tasks on the server thread a number of ticks later.
 */
@Mod.EventBusSubscriber(modid = "tombstone")
public final class CallbackHandler {
    /**
     * Also used as the lock for every read and write of the list.
     */
    private static final List<Callback> CALLBACKS = new ArrayList<>();

    /**
     * Runs at the end of the next server tick.
     */
    public static void addFastCallback(Runnable task) {
        addCallback(1, task);
    }

    public static void addCallback(int ticks, Runnable task) {
        synchronized (CALLBACKS) {
            // Counts below 1 become 1; for example, 0 or -5 waits for one END phase, just as 1
            // does.
            CALLBACKS.add(new Callback(Math.max(1, ticks), task));
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        List<Runnable> due = new ArrayList<>();
        synchronized (CALLBACKS) {
            // Each pass decrements every task. One that reaches 0 is copied into due and dropped
            // in the same pass. add always returns true, so the && only ties the copy to the
            // countdown.
            CALLBACKS.removeIf(callback -> --callback.ticksLeft <= 0 && due.add(callback.task));
        }
        // Running outside the lock and outside removeIf lets a task queue new callbacks without
        // touching the list mid-pass. Those new tasks wait for a later END phase.
        due.forEach(Runnable::run);
    }

    private static final class Callback {
        private int ticksLeft;
        private final Runnable task;

        private Callback(int ticksLeft, Runnable task) {
            this.ticksLeft = ticksLeft;
            this.task = task;
        }
    }
}
