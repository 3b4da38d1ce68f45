// Bukkit API stand-in
package org.bukkit.inventory;

public class Inventory {
	/**
	 * Always 27 slots here, whatever the holder; Bukkit's size varies.
	 */
	private final ItemStack[] items = new ItemStack[27];
	public void setItem(int index, ItemStack item) { items[index] = item; }
	public ItemStack[] getContents() { return items; }
}
