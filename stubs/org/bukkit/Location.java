// Stand-in for a location.
package org.bukkit;

public class Location {
	private final World world;
	private double x, y, z;
	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Location subtract(double x, double y, double z) { this.x -= x; this.y -= y; this.z -= z; return this; }
	/**
	 * Prints world name and coordinates, unlike Bukkit's labelled form.
	 */
	public String toString() { return world.getName() + " " + x + " " + y + " " + z; }
}
