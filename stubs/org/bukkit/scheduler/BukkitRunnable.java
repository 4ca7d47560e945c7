// Stand-in for the game server's API.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	private long wait, period;
	private boolean cancelled;

	/**
	 * Scheduling twice is allowed here; Bukkit throws.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		wait = Math.max(delay, 1);
		this.period = period;
		plugin.getServer().tasks.add(this);
	}

	public void cancel() {
		cancelled = true;
	}

	public boolean tick() {
		if(!cancelled && --wait == 0) {
			wait = period;
			run();
		}
		return !cancelled;
	}

}
