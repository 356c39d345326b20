// Stand-in for Bukkit.
package org.bukkit;

public class Bukkit {
	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static Bukkit getScheduler() { return new Bukkit(); }
	public void registerEvents(Object listener, Object plugin) {}
	/**
	 * Runs the task at once; Bukkit runs it on a later tick.
	 */
	public void runTask(Object plugin, Runnable task) { task.run(); }
}
