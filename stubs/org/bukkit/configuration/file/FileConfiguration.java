// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, Object> {
	public String getString(String key) { return (String) get(key); }
	/**
	 * A missing key throws here; Bukkit returns false.
	 */
	public boolean getBoolean(String key) { return (Boolean) get(key); }
	public List<String> getStringList(String key) { return (List<String>) get(key); }
}
