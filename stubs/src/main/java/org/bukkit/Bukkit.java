// Bukkit API stand-in
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();
	public static PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Just prints; Bukkit messages players.
	 */
	public static void broadcastMessage(String message) { System.out.println(message); }
}
