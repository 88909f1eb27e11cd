/*
 * Handles the admin command for players with slightyachievements.admin. With no arguments it
 * prints usage, "db" toggles the sender's membership in M.get().db, and "reset <PLAYER>" deletes
 * an online player's PlayerData and PlayerStats and then kicks them; console senders and players
 * without the permission only get an error message.
 */
package me.sa.command;

import me.sa.M;
import me.sa.PlayerData;
import me.sa.PlayerStats;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdminCommand implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("slightyachievements.admin")) {
				if (args.length == 0) {
					p.sendMessage("§3§o§l======= §b§o§lSlighty Achievements §3§o§l=======");
					p.sendMessage("");
					p.sendMessage("§7/asa reset <PLAYER>");
					p.sendMessage("");
					p.sendMessage("");
				} else if (args[0].equalsIgnoreCase("db")) {
					if (!M.get().db.contains(p)) {
						M.get().db.add(p);
						p.sendMessage("§aHas entrado a la db.");
					} else {
						M.get().db.remove(p);
						p.sendMessage("§aHas salido de la db.");
					}
				} else if (args[0].equalsIgnoreCase("reset")) {
					// Exactly two arguments are required; "reset" alone or with extra words only
					// shows the usage line.
					if (args.length == 2) {
						Player t = Bukkit.getPlayer(args[1]);
						if (t != null) {
							PlayerData pd = new PlayerData(t);
							PlayerStats ps = new PlayerStats();
							pd.delete();
							ps.delete(t);
							// The kick comes after both deletes, so when the player rejoins,
							// JoinListener runs its checks again and writes fresh entries.
							t.kickPlayer("");
							p.sendMessage("§aYou have successfully reset this player.");
						} else {
							p.sendMessage("§cThe user has to be connected.");
						}
					} else {
						p.sendMessage("§7Use: /asa reset <PLAYER>");
					}
				}
			} else {
				p.sendMessage("§4You do not have permissions to use this command.");
			}
		} else {
			sender.sendMessage("§4[ERROR]: §cYou cannot use this command from the console.");
		}
		// Every path returns true, including unknown subcommands that send nothing, so Bukkit
		// never prints the command's usage text.
		return true;
	}
}
