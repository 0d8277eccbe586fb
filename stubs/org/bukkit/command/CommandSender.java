// Stand-in for a command sender; operators hold every permission.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public class CommandSender {
	private final String name;
	public boolean op;
	public CommandSender(String name) { this.name = name; }
	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Ignores the permission; Bukkit also honours each permission's own default.
	 */
	public boolean hasPermission(Permission permission) { return op; }
}
