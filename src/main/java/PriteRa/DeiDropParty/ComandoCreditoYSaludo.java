package PriteRa.DeiDropParty;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class ComandoCreditoYSaludo implements CommandExecutor, Listener{


	//Aqui Empienza El OnCommand

	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args)
    {
		// Players, the console and command blocks all get the info.
		CommandSender ps = sender;

		//comando DeiDropPartyINFO
		if(commandLabel.equalsIgnoreCase("DeiDropPartyINFO")){
			ps.sendMessage( ChatColor.GOLD + "==============================");
			ps.sendMessage(ChatColor.BLUE + " Hola:" + sender.getName());
			ps.sendMessage(ChatColor.BLUE + " Plugin Creado Por: SampleDev");
			ps.sendMessage( ChatColor.GOLD + "==============================");
		}

        return true;
    }
}
