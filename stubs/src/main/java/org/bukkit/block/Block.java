// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private Material type;
	private Chest state;
	public Block(Material type) { setType(type); }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; state = type == Material.CHEST ? new Chest() : null; }
	/**
	 * Null unless chest, unlike Bukkit.
	 */
	public Chest getState() { return state; }
}
