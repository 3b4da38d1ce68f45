// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

/**
 * Bukkit's Firework is an interface, not a class.
 */
public class Firework {
	private FireworkMeta meta = new FireworkMeta();
	public FireworkMeta getFireworkMeta() { return meta; }
	public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; }
}
