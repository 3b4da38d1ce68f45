// Bukkit API stand-in
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private static final List<BukkitRunnable> tasks = new ArrayList<>();
	private long wait, period;
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) { wait = delay; this.period = period; tasks.add(this); }
	/**
	 * Unscheduled task just returns; Bukkit throws.
	 */
	public void cancel() { tasks.remove(this); }
	public static void tick() {
		for(BukkitRunnable task : new ArrayList<>(tasks)) if(task.wait-- == 0) { task.wait = task.period - 1; task.run(); }
	}
}
