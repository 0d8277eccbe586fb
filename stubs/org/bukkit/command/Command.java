// Stand-in for a command of plugin.yml.
package org.bukkit.command;

public class Command {
	public final String name;
	public CommandExecutor executor;
	public Command(String name, CommandExecutor executor) { this.name = name; this.executor = executor; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
