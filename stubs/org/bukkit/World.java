// Stand-in for a world of stone that prints what happens.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public Block getBlockAt(Location l) { return new Block(this, Math.floor(l.getX()), Math.floor(l.getY()), Math.floor(l.getZ())); }
	/**
	 * Prints effects, sounds and drops; Bukkit performs them in the world.
	 */
	public void playEffect(Location l, Effect effect, int data) { System.out.println("effect " + effect + " " + data + " at " + l); }
	public void playSound(Location l, Sound sound, float volume, float pitch) { System.out.println("sound " + sound + " at " + l); }
	public void dropItemNaturally(Location l, ItemStack item) { System.out.println("drop " + item + " at " + l); }
}
