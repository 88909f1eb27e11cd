// Stand-in for the Bukkit server API (no registry serves it): runs tasks once the server has advanced their ticks.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	long now;
	final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.add(Map.entry(now + delay, task));
		// Ids can repeat once tasks have run.
		return tasks.size();
	}

	public void tick(long n) {
		for (long i = 0; i < n; i++) {
			now++;
			List<Map.Entry<Long, Runnable>> due = new ArrayList<>();
			tasks.removeIf(t -> t.getKey() <= now && due.add(t));
			due.forEach(t -> t.getValue().run());
		}
	}
}
