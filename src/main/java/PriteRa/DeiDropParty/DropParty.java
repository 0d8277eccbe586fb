/*
 * Runs a drop party at one block that a permitted player marks with the block command, which saves
 * that block's world name and coordinates to the config. The party command starts a repeating task
 * that plays an effect and sound at the saved spot and drops a random item from the configured
 * ITEMS list just below it. The same command cancels that task when used again. The toggle flag
 * and the task id are the state shared between start and finish. The info command is handed to a
 * separate executor.
 */
package PriteRa.DeiDropParty;

import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class DropParty extends JavaPlugin implements CommandExecutor{

	/**
	 * Scheduler id of the repeating drop task: start sets it and finish cancels by it.
	 */
	public int task;
	/**
	 * True while a party is running; the party command reads it to choose between finish and
	 * start.
	 */
	boolean toggle = false;

	public void onEnable(){

	    //-------------------------------------
	    //configuracion del YML. no modificar.
	    //-------------------------------------
	    getConfig().options().copyDefaults(true);
	    // Writes the bundled default config to the plugin folder if none exists yet, and keeps an
	    // existing file.
	    saveDefaultConfig();

		getCommand("DeiDropPartyINFO").setExecutor(new ComandoCreditoYSaludo());

		//Registramos la información para los admins.
		Bukkit.getServer().getConsoleSender().sendMessage( ChatColor.GOLD + "========================================");
		Bukkit.getServer().getConsoleSender().sendMessage( ChatColor.BLUE+ "Hello, Console, The Plugin Is Activated.");
		Bukkit.getServer().getConsoleSender().sendMessage( ChatColor.BLUE + "Plugin Made By: SampleDev.");
		Bukkit.getServer().getConsoleSender().sendMessage( ChatColor.GOLD + "========================================");
	}

	public void onDisable(){
		Bukkit.getServer().getConsoleSender().sendMessage( ChatColor.RED + " =======================================");
		Bukkit.getServer().getConsoleSender().sendMessage( ChatColor.BLUE+ "Hello, Console, The Plugin Is Off.");
		Bukkit.getServer().getConsoleSender().sendMessage( ChatColor.BLUE + "Plugin Made By: SampleDev.");
		Bukkit.getServer().getConsoleSender().sendMessage( ChatColor.RED + " =======================================");
	}

	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		// Every command below uses the sender's permissions or line of sight, so non-players get
		// only this message.
		if(!(sender instanceof Player)){sender.sendMessage(ChatColor.RED + "You Must Be A Player Couple Run This Command."); return true;}
		Player p = (Player)sender;

		//comando DropParty / DeiDropParty
		if(commandLabel.equalsIgnoreCase("DropParty") || commandLabel.equalsIgnoreCase("DeiDropParty")) {
			if(!p.hasPermission(new Permission("DeiDropParty.Activar"))) {sender.sendMessage(ChatColor.RED + "You Do Not Have Permission To Use This Command :C."); return true;}
			// A party can't start before a block is marked, because the drop task looks up the
			// world from this key.
			if(!getConfig().contains("localizacion.mundo")) {sender.sendMessage(ChatColor.RED + "[DeiDropParty] Not Be Frame Block Drop, Use: /DeiDropPartyBlock To Dial The."); return true;}
			if(toggle) {finish();}
			else if(!toggle) {start();}
		}

		//comando DropPartyBlock / DeiDropPartyBlock
		if(commandLabel.equalsIgnoreCase("DropPartyBlock") || commandLabel.equalsIgnoreCase("DeiDropPartyBlock")) {
			if(!p.hasPermission(new Permission("DeiDropParty.Bloque"))) {sender.sendMessage(ChatColor.RED + "You Do Not Have Permission To Use This Command :C."); return true;}
			// The block the player looks at, up to 100 blocks away; with a null filter only air is
			// treated as see-through.
			Block b = p.getTargetBlock(null, 100);
			// Saving only the world name and coordinates lets the task rebuild the location each
			// run, so a new mark takes effect from the next drop.
			getConfig().set("localizacion.mundo", b.getWorld().getName());
			getConfig().set("localizacion.x", b.getLocation().getX());
			getConfig().set("localizacion.y", b.getLocation().getY());
			getConfig().set("localizacion.z", b.getLocation().getZ());
			saveConfig();
			sender.sendMessage(ChatColor.GREEN + "[DeiDropParty] Is Esteblecio Correctly BlockParty.");
		}
		return true;
	}

	//Aqui se termina la partida, tambien se completa...
	private void finish(){
		toggle = false;
		// Stops further drops by cancelling the task with the id saved in start.
		Bukkit.getServer().getScheduler().cancelTask(task);
		for(Player ps : Bukkit.getServer().getOnlinePlayers()){ps.sendMessage(ChatColor.AQUA + "DeiDropParty Completed.");}
	}

	//Aqui empienza la partida
	private void start(){
		toggle = true;
		for(Player ps : Bukkit.getServer().getOnlinePlayers()){ps.sendMessage(ChatColor.AQUA + "DeiDropParty Started...");}
		// Runs on the main thread after a 40-tick delay, then every 20 ticks: at the normal 20
		// ticks a second, that is two seconds, then one drop a second.
		task = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			public void run() {
				// The config is read again on every run, so changes to the location or to ITEMS
				// apply during a running party.
				World w = Bukkit.getServer().getWorld(getConfig().getString("localizacion.mundo"));
			  	double x = getConfig().getDouble("localizacion.x");
			  	double y = getConfig().getDouble("localizacion.y");
			  	double z = getConfig().getDouble("localizacion.z");
			  	Location l = new Location(w, x, y, z);
			  	Block b = w.getBlockAt(l);
			  	// STEP_SOUND takes the block's type id as data, so it shows the break particles of
			  	// whatever block is at the mark.
			  	b.getWorld().playEffect(b.getLocation(), Effect.STEP_SOUND, b.getType().getId());
			  	b.getWorld().playSound(b.getLocation(), Sound.ITEM_PICKUP, 1.5F, 1.0F);
				List<Integer> list = getConfig().getIntegerList("ITEMS");
				// Picks one id at random. With three entries, nextInt(3) gives index 0, 1 or 2,
				// each equally likely.
				Integer id = list.get(new Random().nextInt(list.size()));
			  	// Items that can't stack, such as tools, always drop as a single item.
			  	if(Material.getMaterial(id).getMaxStackSize() == 1) {
			  		// Location of a block is its lower corner, so subtracting 0.65 on y spawns the
			  		// item under the marked block.
			  		b.getWorld().dropItemNaturally(b.getLocation().subtract(0,0.65,0), new ItemStack(Material.getMaterial(id),1));
			  	} else {
			  		// The amount is from 0 to one less than the max stack size, so 0 to 63 for a
			  		// stack size of 64.
			  		// A draw of 0 drops one.
			  		Integer am = new Random().nextInt(Material.getMaterial(id).getMaxStackSize());
			  		// With a stack size of 16, draws run from 0 to 15, so counts range from 1 to
			  		// 15 and 1 comes up twice as often as any other count.
			  		if(am==0) {b.getWorld().dropItemNaturally(b.getLocation().subtract(0,0.65,0), new ItemStack(Material.getMaterial(id),1));}
			  		else {b.getWorld().dropItemNaturally(b.getLocation().subtract(0,0.65,0), new ItemStack(Material.getMaterial(id),am));}
			  	}
			}}, 40, 20);
	}
}
