// Bukkit API stand-in
package org.bukkit.event;

import org.bukkit.Bukkit;

public class HandlerList {
	public static void unregisterAll(Listener listener) { Bukkit.getPluginManager().listeners.remove(listener); }
}
