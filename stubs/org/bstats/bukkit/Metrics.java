// Stand-in for bStats' Metrics; it sends nothing.
package org.bstats.bukkit;

public class Metrics {
	public Metrics(Object plugin, int serviceId) {}
}
