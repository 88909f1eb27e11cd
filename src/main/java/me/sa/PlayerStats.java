/*
 * Tracks running Break, Place, Shift and Jump counts for all players in one shared stats.yml, each
 * under its own section keyed by the lowercased player name. A Players section maps each
 * lowercased name to its original spelling. Each increment sets a missing entry to 1 or adds one
 * to an existing entry, then saves right away. The file is read only when an instance is built, so
 * an instance created later sees what earlier instances saved.
 */
package me.sa;

import java.io.File;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerStats {

	public YamlConfiguration y;

	/**
	 * One shared file for every player, read once by the constructor.
	 */
	public File file = new File("plugins//Slighty_Achievements//", "stats.yml");

	@SuppressWarnings("deprecation")
	public PlayerStats() {
		y = YamlConfiguration.loadConfiguration(file);
	}

	public boolean checkBreak(Player p) {
		return y.contains("Break." + p.getName().toLowerCase());
	}

	public void addBreak(Player p) {
		// A missing key starts at 1; otherwise the stored count goes up by one, and both branches
		// save.
		if (checkBreak(p)) {
			y.set("Break." + p.getName().toLowerCase(),
					y.getInt("Break." + p.getName().toLowerCase()) + 1);
			save();
		} else {
			y.set("Break." + p.getName().toLowerCase(), 1);
			save();
		}
	}

	public int getBreak(Player p) {
		return y.getInt("Break." + p.getName().toLowerCase());
	}

	public boolean checkPlace(Player p) {
		return y.contains("Place." + p.getName().toLowerCase());
	}

	public void addPlace(Player p) {
		if (checkPlace(p)) {
			y.set("Place." + p.getName().toLowerCase(),
					y.getInt("Place." + p.getName().toLowerCase()) + 1);
			save();
		} else {
			y.set("Place." + p.getName().toLowerCase(), 1);
			save();
		}
	}

	public int getPlace(Player p) {
		return y.getInt("Place." + p.getName().toLowerCase());
	}

	public boolean checkShift(Player p) {
		return y.contains("Shift." + p.getName().toLowerCase());
	}

	public void addShift(Player p) {
		if (checkShift(p)) {
			y.set("Shift." + p.getName().toLowerCase(),
					y.getInt("Shift." + p.getName().toLowerCase()) + 1);
			save();
		} else {
			y.set("Shift." + p.getName().toLowerCase(), 1);
			save();
		}
	}

	public int getShift(Player p) {
		return y.getInt("Shift." + p.getName().toLowerCase());
	}

	public boolean checkJump(Player p) {
		return y.contains("Jump." + p.getName().toLowerCase());
	}

	public void addJump(Player p) {
		if (checkJump(p)) {
			y.set("Jump." + p.getName().toLowerCase(),
					y.getInt("Jump." + p.getName().toLowerCase()) + 1);
			if(checkShift(p)){
			y.set("Shift." + p.getName().toLowerCase(),
					y.getInt("Shift." + p.getName().toLowerCase()));
			}
			save();
		} else {
			y.set("Jump." + p.getName().toLowerCase(), 1);
			if(checkShift(p)){
			y.set("Shift." + p.getName().toLowerCase(),
					y.getInt("Shift." + p.getName().toLowerCase()));
			}
			save();
		}
	}

	public int getJump(Player p) {
		return y.getInt("Jump." + p.getName().toLowerCase());
	}

	public boolean checkPlayer(Player p) {
		return y.contains("Players." + p.getName().toLowerCase());
	}

	public void setPlayer(Player p) {
		// Keys on the lowercased name but stores the name in its original case, so keys found
		// elsewhere can be shown with their proper spelling.
		y.set("Players." + p.getName().toLowerCase(), p.getName());
		save();
	}

	public String getPlayer(String p) {
		// The argument is used as given, so it must already be lowercased to match keys written by
		// setPlayer.
		return y.getString("Players." + p);
	}

	public boolean exist() {
		return file.exists();
	}

	public void delete(Player p) {
		// Setting a path to null removes it; nothing is written unless at least one counter
		// exists, and the Players entry is left in place.
		if(checkShift(p) || checkJump(p) || checkPlace(p) || checkBreak(p)){
		y.set("Jump." + p.getName().toLowerCase(),
				null);
		y.set("Shift." + p.getName().toLowerCase(),
				null);
		y.set("Place." + p.getName().toLowerCase(),
				null);
		y.set("Break." + p.getName().toLowerCase(),
				null);
		save();
		}
	}

	public PlayerStats save() {
		try {
			y.save(file);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return this;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return y.getConfigurationSection(path);
	}

}
