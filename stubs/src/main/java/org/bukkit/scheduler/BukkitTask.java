// Stand-in for the Paper API's BukkitTask.
package org.bukkit.scheduler;

public interface BukkitTask {
    void cancel();
}
