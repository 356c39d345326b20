// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	static { new File("plugins").mkdir(); }
	final Command command = new Command();
	final FileConfiguration config = new FileConfiguration();
	public void onEnable() {}
	public Command getCommand(String name) { return command; }
	public FileConfiguration getConfig() { return config; }
	public void saveDefaultConfig() { reloadConfig(); }
	/**
	 * Merges the jar's config.yml over existing keys; Bukkit rereads the data folder file.
	 */
	public void reloadConfig() { config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml"))); }
}
