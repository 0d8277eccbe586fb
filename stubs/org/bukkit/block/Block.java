// Stand-in for a block.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	private final World world;
	private final double x, y, z;
	public Block(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public Location getLocation() { return new Location(world, x, y, z); }
	/**
	 * Always STONE, unlike Bukkit's real block type.
	 */
	public Material getType() { return Material.STONE; }
}
