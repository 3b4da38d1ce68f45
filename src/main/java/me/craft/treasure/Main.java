/*
 * Bukkit plugin that, when a player runs the treasure command, places a chest at a random surface
 * spot near them, fills it from three loot pools, fires fireworks there and broadcasts the
 * coordinates. onEnable writes default config values that putChest later reads. The loot lists are
 * shared fields but are cleared and refilled on every call, so enchantment levels are drawn again
 * for each chest.
 */
package me.craft.treasure;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
	
	private FileConfiguration config;
	
	public void onEnable() 
	{
		Bukkit.getPluginManager().registerEvents(this, this);
		config = this.getConfig();
		
		// Each missing key is set and saved on its own, so values already in the config are kept.
		if(!config.contains("Server-name")) {
			config.set("Server-name", "Unknown");
			saveConfig();
		}
		
		if(!config.contains("Treasure-message")) {
			config.set("Treasure-message", "The treasure this in coordinates");
			saveConfig();
		}
		
		if(!config.contains("Max-Distance")) {
			config.set("Max-Distance", 150);
			saveConfig();
		}
		
	}
	
	public void onDisable()
	{
		HandlerList.unregisterAll((Listener) this);
	}

	/**
	 * Returns false for non-players, which Bukkit treats as a usage failure; any other command
	 * name still returns true without doing anything.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The treasure is placed around the sender's location, so only players can use it
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("treasure")) {
			putChest(p.getLocation());
		}
		return true;
	}
	
	private ArrayList<ItemStack> normal = new ArrayList<>();
	private ArrayList<ItemStack> rare = new ArrayList<>();
	private ArrayList<ItemStack> luck = new ArrayList<>();
	
	private void putChest(Location loc) {
		normal.clear();
		rare.clear();
		luck.clear();
		normal.add(item(Material.IRON_SWORD));
		normal.add(item(Material.IRON_AXE));
		normal.add(item(Material.IRON_BOOTS));
		normal.add(item(Material.IRON_LEGGINGS));
		normal.add(item(Material.IRON_CHESTPLATE));
		normal.add(item(Material.IRON_HELMET));
		normal.add(item(Material.ANVIL));
		normal.add(item(Material.BLAZE_ROD));
		normal.add(item(Material.REDSTONE_BLOCK));
		normal.add(item(Material.APPLE));
		normal.add(item(Material.BOW));
		normal.add(item(Material.SUGAR_CANE));
		
		rare.add(special(Material.IRON_SWORD, Enchantment.DAMAGE_ALL));
		rare.add(special(Material.IRON_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
		rare.add(special(Material.IRON_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
		rare.add(special(Material.IRON_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
		rare.add(special(Material.IRON_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
		rare.add(item(Material.DIAMOND_CHESTPLATE));
		rare.add(item(Material.DIAMOND_LEGGINGS));
		rare.add(item(Material.DIAMOND_HELMET));
		rare.add(item(Material.DIAMOND_BOOTS));
		rare.add(item(Material.GOLDEN_APPLE));
		
		luck.add(luck(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL));
		luck.add(luck(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL));
		luck.add(luck(Material.DIAMOND_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL));
		luck.add(luck(Material.DIAMOND_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL));
		luck.add(luck(Material.DIAMOND_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL));
		luck.add(new ItemStack(Material.GOLDEN_APPLE, 1, (short)1));
		
		// This value must be positive, because nextInt throws IllegalArgumentException for zero or
		// less.
		int dist = config.getInt("Max-Distance");
		
		Random r = new Random();
		World world = loc.getWorld();
		// Two draws are subtracted, so each axis moves from -(dist-1) to dist-1; with the default
		// 150 that is -149 to 149.
		double x = loc.getX() + r.nextInt(dist) - r.nextInt(dist);
		double z = loc.getZ() + r.nextInt(dist) - r.nextInt(dist);
		
		// Uses the highest block column's Y, so the chest replaces the block at that height.
		double y = world.getHighestBlockYAt((int)x, (int)z);
		
		Location location = new Location(world, (int)x, y, (int)z);
		
		location.getBlock().setType(Material.CHEST);
		
		// The state is read only after the type is set, so the cast to Chest matches the new
		// block.
		Chest chest = (Chest) location.getBlock().getState();
		
		Inventory inv = chest.getInventory();
		
		// The bound is drawn again on every pass and is always at least 5, so i from 0 to 5 always
		// runs; the loop stops at the first pass whose fresh bound is below i.
		for(int i = 0; i<= r.nextInt(10) + 5; i++)
		{
			// Slots come from 0 to 25, and a later item can overwrite an earlier one in the same
			// slot.
			inv.setItem(r.nextInt(26), normal.get(r.nextInt(normal.size())));
			// Rare items are added on passes 5 and 6, and pass 5 is always reached.
			if(i >= 5 & i<= 6) {
				inv.setItem(r.nextInt(26), rare.get(r.nextInt(rare.size())));	
			}
			// A luck item is added when i equals a fresh draw from 0 to 7, so passes from 8 on
			// never add one.
			if(i == r.nextInt(8)) {
				inv.setItem(r.nextInt(26), luck.get(r.nextInt(luck.size())));
			}
		}
			// The task runs at once, then every 20 ticks, and stops only when the chest's block
			// has become air.
			new BukkitRunnable() {
				public void run() {
					if(location.getBlock().getType() == Material.AIR) {
						this.cancel();
					}else {
						Firework f = location.getWorld().spawn(location, Firework.class);
						FireworkMeta fm = f.getFireworkMeta();
						fm.setPower(10);
						f.setFireworkMeta(fm);
					}
				}
			}.runTaskTimer(Main.this, 0L, 20L);
		String msg = config.getString("Treasure-message");
		String servername = config.getString("Server-name");
		// The § codes set chat colours and bold text.
		Bukkit.broadcastMessage("§5" + servername + " §4§l>>§f§e" + msg + ":");
		Bukkit.broadcastMessage("§c(§b" + (int) x + ", " + (int) y + ", " + (int) z + "§c)§f"); 
		
	}
	
	private ItemStack item(Material material)
	{
		return new ItemStack(material);
	}
	
	/**
	 * The enchantment level is drawn from 1 to 4; the unsafe add skips the item-type and level
	 * checks.
	 */
	private ItemStack special(Material material, Enchantment enchantment) 
	{
		Random r = new Random();
		ItemStack item = new ItemStack(material);
		item.addUnsafeEnchantment(enchantment, r.nextInt(4) + 1);
		return item;
	}
	
	private ItemStack luck(Material material, Enchantment enchantment) 
	{
		Random r = new Random();
		ItemStack item = new ItemStack(material);
		item.addUnsafeEnchantment(enchantment, r.nextInt(4) + 1);
		// Unbreaking gets its own independent 1 to 4 level on top of the given enchantment.
		item.addUnsafeEnchantment(Enchantment.DURABILITY, r.nextInt(4) + 1);
		return item;
	}

}
