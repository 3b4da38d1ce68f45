/*
 * Tests the treasure plugin class Main against the Bukkit stubs. Each test writes config.yml into
 * a temporary folder, enables a fresh Main, then checks the config file, listener registration,
 * placed blocks, broadcast text or fireworks after a command and scheduler ticks. The stub plugin
 * manager and task list are static, so state left by one test stays visible to the next.
 */
package me.craft.treasure;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private Path config;

	private Main enable(String yaml) throws Exception {
		config = Files.write(folder.newFile("config.yml").toPath(), yaml.getBytes());
		Main plugin = new Main();
		plugin.setDataFolder(folder.getRoot());
		plugin.onEnable();
		// Set only after onEnable, so console holds output of later calls such as the broadcast.
		System.setOut(new PrintStream(console));
		return plugin;
	}

	@Test public void enableWritesMissingDefaults() throws Exception {
		assertTrue(Bukkit.getPluginManager().listeners.contains(enable("Server-name: Alpha\n")));
		assertEquals("Server-name: Alpha\nTreasure-message: The treasure this in coordinates\nMax-Distance: 150\n", new String(Files.readAllBytes(config)));
	}

	@Test public void playerHidesChestWhereBroadcast() throws Exception {
		World world = new World();
		Block chest = world.getBlockAt(-2, 70, 5);
		// Stone at y 70 lifts this column above the stub ground, whose top stone is at y 63.
		chest.setType(Material.STONE);
		enable("Treasure-message: Dig\nMax-Distance: 1\n").onCommand((Player) () -> new Location(world, -2.5, 64, 5.5), () -> "treasure", "treasure", new String[0]);
		assertEquals(Material.CHEST, chest.getType());
		assertTrue(Arrays.stream(chest.getState().getInventory().getContents()).anyMatch(Objects::nonNull));
		assertTrue(console.toString().matches("(?s).*Unknown.*Dig:.*-2, 70, 5.*"));
		for(int tick = 1; tick <= 80; tick++) {
			BukkitRunnable.tick();
			// The chest becomes air at tick 21; the stub World makes a Firework for every spawn
			// call.
			if(tick == 21) chest.setType(Material.AIR);
		}
		assertEquals(2, world.entities.size());
	}

	@Test public void consoleIsRefused() throws Exception {
		assertFalse(enable("").onCommand(new CommandSender() {}, () -> "treasure", "treasure", new String[0]));
	}

	@Test public void disableUnregisters() throws Exception {
		Main other = new Main(), plugin = enable("");
		Bukkit.getPluginManager().registerEvents(other, other);
		plugin.onDisable();
		assertTrue(Bukkit.getPluginManager().listeners.contains(other));
		assertFalse(Bukkit.getPluginManager().listeners.contains(plugin));
	}
}
