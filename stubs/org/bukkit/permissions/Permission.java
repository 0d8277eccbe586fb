// Stand-in for a permission.
package org.bukkit.permissions;

public class Permission {
	public Permission(String name) {}
}
