/*
 * Plug-in entry point: onEnable publishes this instance for get(), copies the default config.yml
 * when it is missing, registers the five event listeners and binds the asa and sa commands, while
 * the two public player lists are shared state reached through get().
 */
package me.sa;

import java.util.ArrayList;

import me.sa.command.AdminCommand;
import me.sa.command.PlayerCommand;
import me.sa.listener.BreakListener;
import me.sa.listener.JoinListener;
import me.sa.listener.MoveListener;
import me.sa.listener.PlaceListener;
import me.sa.listener.ShiftListener;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class M extends JavaPlugin {

	/**
	 * Null until onEnable runs.
	 */
	public static M plugin;
	public ArrayList<Player> db = new ArrayList<>();
	public ArrayList<Player> jump = new ArrayList<>();

	public static M get() {
		return plugin;
	}

	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new ShiftListener(), this);
		pm.registerEvents(new MoveListener(), this);
		pm.registerEvents(new PlaceListener(), this);
		pm.registerEvents(new BreakListener(), this);
		// getCommand gives null for a name plugin.yml does not declare, so both commands must be
		// listed there.
		getCommand("asa").setExecutor(new AdminCommand());
		getCommand("sa").setExecutor(new PlayerCommand());
	}
}
