// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Path file;
	private FileConfiguration config;
	public void setDataFolder(File dataFolder) { file = dataFolder.toPath().resolve("config.yml"); }
	/**
	 * Loads only the file; Bukkit also merges the bundled config.yml as defaults.
	 */
	public FileConfiguration getConfig() {
		if(config == null) try {
			config = new FileConfiguration();
			Map<String, Object> values = Files.exists(file) ? new Yaml().load(new String(Files.readAllBytes(file), "UTF-8")) : null;
			if(values != null) config.values.putAll(values);
		} catch(IOException e) { throw new UncheckedIOException(e); }
		return config;
	}
	public void saveConfig() {
		try { Files.createDirectories(file.getParent()); Files.write(file, new Yaml().dumpAsMap(getConfig().values).getBytes("UTF-8")); }
		catch(IOException e) { throw new UncheckedIOException(e); }
	}
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
