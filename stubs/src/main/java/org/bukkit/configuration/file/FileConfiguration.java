// Bukkit API stand-in
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public final Map<String, Object> values = new LinkedHashMap<>();
	public boolean contains(String path) { return values.containsKey(path); }
	public void set(String path, Object value) { values.put(path, value); }
	/**
	 * Missing path throws here; Bukkit returns 0.
	 */
	public int getInt(String path) { return ((Number) values.get(path)).intValue(); }
	public String getString(String path) { return Objects.toString(values.get(path), null); }
}
