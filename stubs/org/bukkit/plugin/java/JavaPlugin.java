// Stand-in for JavaPlugin: its config.yml and commands.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin implements CommandExecutor {
	private final File file = new File("plugins/" + Bukkit.getServer().description.getString("name"), "config.yml");
	private final FileConfiguration config = new FileConfiguration(file);
	public void onEnable() {}
	public void onDisable() {}
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { file.getParentFile().mkdirs(); try { config.yaml.save(file); } catch (Exception e) { e.printStackTrace(); } }
	/**
	 * Saves the loaded config; Bukkit instead copies the bundled config.yml.
	 */
	public void saveDefaultConfig() { if (!file.exists()) saveConfig(); }
	public Command getCommand(String name) { return Bukkit.getServer().commands.get(name); }
}
