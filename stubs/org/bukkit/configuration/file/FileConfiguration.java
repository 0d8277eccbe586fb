// Stand-in for a config file, handed on to org.bspfsystems.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.*;

public class FileConfiguration {
	public final YamlConfiguration yaml;
	public FileConfiguration(File file) {
		yaml = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
		yaml.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
	}
	public YamlConfigurationOptions options() { return yaml.options(); }
	public boolean contains(String path) { return yaml.contains(path); }
	public void set(String path, Object value) { yaml.set(path, value); }
	public String getString(String path) { return yaml.getString(path); }
	public double getDouble(String path) { return yaml.getDouble(path); }
	public List<Integer> getIntegerList(String path) { return yaml.getIntList(path); }
}
