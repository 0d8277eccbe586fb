/*
 * Answers the info command by sending the caller a framed greeting with their own name and a
 * credit line, and sends nothing for any other label it receives.
 */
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
		//comando DeiDropPartyINFO
		if(commandLabel.equalsIgnoreCase("DeiDropPartyINFO")){
			sender.sendMessage( ChatColor.GOLD + "==============================");
			sender.sendMessage(ChatColor.BLUE + " Hola:" + sender.getName());
			sender.sendMessage(ChatColor.BLUE + " Plugin Creado Por: SampleDev");
			sender.sendMessage( ChatColor.GOLD + "==============================");
		}

        // Returning true for every label, matched or not, keeps Bukkit from also printing the
        // command's usage text.
        return true;
    }
}
