// Stand-in for the Paper API's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {
    private static final List<BukkitRunnable> timers = new ArrayList<>();
    private static final List<BukkitRunnable> once = new ArrayList<>();
    private boolean cancelled;
    /**
     * Delay and period are ignored, so the task runs on every tick(), unlike Bukkit's scheduler.
     */
    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        timers.add(this);
        return this;
    }
    public BukkitTask runTask(Plugin plugin) {
        once.add(this);
        return this;
    }
    public void cancel() {
        cancelled = true;
    }
    public static void tick() {
        List<BukkitRunnable> due = new ArrayList<>(timers);
        due.addAll(once);
        once.clear();
        for (BukkitRunnable task : due) {
            if (!task.cancelled) {
                task.run();
            }
        }
    }
}
