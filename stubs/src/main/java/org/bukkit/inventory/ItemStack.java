// Bukkit API stand-in
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	private final Material type;
	private final short damage;
	private final Map<Enchantment, Integer> enchantments = new TreeMap<>();
	public ItemStack(Material type) { this(type, 1, (short) 0); }
	/**
	 * Amount is ignored; Bukkit keeps the stack size.
	 */
	public ItemStack(Material type, int amount, short damage) { this.type = type; this.damage = damage; }
	public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
	public String toString() { return type + (damage > 0 ? ":" + damage : "") + " " + enchantments; }
}
