// Stand-in for a player: a command sender at a location.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Location location;
	public Player(String name, Location location) { super(name); this.location = location; }
	/**
	 * Ignores both arguments and gives the block at the player's feet, not one along the line of
	 * sight.
	 */
	public Block getTargetBlock(java.util.Set<Byte> transparent, int maxDistance) { return location.getWorld().getBlockAt(location); }
}
