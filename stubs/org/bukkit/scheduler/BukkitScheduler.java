// Stand-in for the Bukkit server API, which no registry here serves; only what the plug-in and its tests call.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final List<Long> dueTicks = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long tick;
	private int lastId;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		dueTicks.add(tick + delay);
		tasks.add(task);
		return ++lastId;
	}

	/**
	 * Runs tasks only when called, whereas Bukkit runs them every server tick.
	 */
	public void runTicks(long ticks) {
		long end = tick + ticks;
		while (true) {
			// The earliest task due by the end; of equal ones, the first scheduled.
			int next = -1;
			for (int i = 0; i < tasks.size(); i++) {
				if (dueTicks.get(i) <= end && (next < 0 || dueTicks.get(i) < dueTicks.get(next))) {
					next = i;
				}
			}
			if (next < 0) {
				break;
			}
			tick = dueTicks.remove(next);
			tasks.remove(next).run();
		}
		tick = end;
	}
}
