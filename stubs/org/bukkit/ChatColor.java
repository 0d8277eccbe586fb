// Stand-in for chat colours.
package org.bukkit;

public class ChatColor {
	public static final String GOLD = "\u00a76", BLUE = "\u00a79", GREEN = "\u00a7a", AQUA = "\u00a7b", RED = "\u00a7c";
}
