// Bukkit API stand-in
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.Firework;

public class World {
	public final Map<List<Integer>, Block> blocks = new HashMap<>();
	public final List<Object> entities = new ArrayList<>();
	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block(y < 64 ? Material.STONE : Material.AIR)); }
	public int getHighestBlockYAt(int x, int z) { int y = 255; while(y > 0 && getBlockAt(x, y, z).getType() == Material.AIR) y--; return y; }
	/**
	 * Always makes a Firework; Bukkit spawns the requested type.
	 */
	public <T> T spawn(Location location, Class<T> type) { T entity = type.cast(new Firework()); entities.add(entity); return entity; }
}
