// Stand-in for the Bukkit API: a task that the server runs at its ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private long wait, period;
	private boolean cancelled;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.wait = Math.max(1, delay);
		this.period = period;
		Bukkit.getServer().schedule(this);
	}

	public void cancel() { cancelled = true; }

	public boolean tick() {
		if (!cancelled && --wait <= 0) {
			wait = period;
			run();
		}
		return cancelled;
	}
}
