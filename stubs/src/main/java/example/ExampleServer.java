// Server stand-in.
package example;

import java.io.File;
import java.util.Map;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike a Bukkit server, runs one plugin and one command, ticks the scheduler only 100 times,
 * then disables.
 */
public class ExampleServer {
	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.setDataFolder(new File("plugins", description.get("name")));
		plugin.onEnable();
		World world = new World();
		plugin.onCommand((Player) () -> new Location(world, Double.parseDouble(args[0]), 64, Double.parseDouble(args[1])), () -> args[2], args[2], new String[0]);
		for(int tick = 0; tick < 100; tick++) BukkitRunnable.tick();
		world.blocks.forEach((position, block) -> {
			if(block.getState() == null) return;
			System.out.println("Chest at " + position + " holds:");
			for(Object item : block.getState().getInventory().getContents()) if(item != null) System.out.println("  " + item);
		});
		System.out.println("Fireworks: " + world.entities.size());
		plugin.onDisable();
	}
}
