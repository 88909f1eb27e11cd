/*
 * Routes /sa from a player to the progress menu (no arguments) or the ranking menu (first argument
 * top, any case); other arguments do nothing, and the console gets an error.
 */
package me.sa.command;

import me.sa.gui.saGui;
import me.sa.gui.topGui;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerCommand implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length == 0) {
				saGui.sagui(p);
			} else if (args[0].equalsIgnoreCase("top")) {
				topGui.topgui(p);
			}
		} else {
			sender.sendMessage("§4[ERROR]: §cYou cannot use this command from the console.");
		}
		return true;
	}
}
