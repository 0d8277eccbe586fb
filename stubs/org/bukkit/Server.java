// Stand-in for a Minecraft server and its scheduler.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
	public final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final CommandSender console = new CommandSender("CONSOLE");
	private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	private int tick, ids;
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	public CommandSender getConsoleSender() { return console; }
	public Server getScheduler() { return this; }

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long first = tick + delay;
		// Ticks pass only on wait lines; a task runs on each later tick that lies delay plus a
		// multiple of period after scheduling.
		tasks.put(++ids, () -> { if (tick >= first && (tick - first) % period == 0) task.run(); });
		return ids;
	}

	public void cancelTask(int id) { tasks.remove(id); }

	/**
	 * Unlike a server, loads plugin.yml's main class, registers commands and aliases, then replays
	 * stdin lines: op, tp, wait or commands.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(server.description.getString("main")).getDeclaredConstructor().newInstance();
		for (String name : server.description.getConfigurationSection("commands").getKeys(false)) {
			Command command = new Command(name, plugin);
			server.commands.put(name, command);
			for (String alias : server.description.getStringList("commands." + name + ".aliases")) server.commands.put(alias, command);
		}
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) try { server.run(in.nextLine().trim()); } catch (Exception e) { e.printStackTrace(); }
		plugin.onDisable();
	}

	private void run(String line) {
		String[] words = line.split(" +");
		if (words[0].equals("op")) player(words[1]).op = true;
		else if (words[0].equals("tp")) player(words[1]).location = new Location(world, Double.valueOf(words[2]), Double.valueOf(words[3]), Double.valueOf(words[4]));
		else if (words[0].equals("wait")) for (int i = Integer.parseInt(words[1]); i > 0; i--) tick();
		else if (line.startsWith("/")) dispatch(console, line);
		else dispatch(player(words[0].replace(":", "")), line.substring(line.indexOf('/')));
	}

	private void tick() {
		tick++;
		for (Runnable task : new ArrayList<>(tasks.values())) try { task.run(); } catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * Unknown names join as players at world 0 64 0.
	 */
	private Player player(String name) { return players.computeIfAbsent(name, n -> new Player(n, new Location(world, 0, 64, 0))); }

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" +");
		Command command = commands.get(words[0]);
		if (command == null) sender.sendMessage("Unknown command.");
		else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage("/" + command.name);
	}
}
