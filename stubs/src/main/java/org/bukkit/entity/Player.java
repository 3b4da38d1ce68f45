// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Declares only getLocation from Bukkit's much larger Player interface.
 */
public interface Player extends CommandSender { Location getLocation(); }
