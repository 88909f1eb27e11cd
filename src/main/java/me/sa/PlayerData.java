/*
 * Keeps one player's achievement progress in a YAML file under
 * plugins/Slighty_Achievements/playerdata/, named after the lowercased player name. Break, Place,
 * Jump and Shift each have three integer keys: T is a running count bumped by addXT, C is a target
 * that starts at the configured X.Need and doubles on each advance, and L is a level reached
 * through the N methods. checkXA tells whether any of an action's keys exist, setXA starts a fresh
 * cycle, and nextXA moves to the next level. All reads and writes go through the in-memory
 * configuration y, which save() writes back to the file.
 */
package me.sa;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerData {

	/**
	 * Loaded from file in the constructor; every getter reads from it and every setter writes into
	 * it before any save.
	 */
	public YamlConfiguration y;
	public File file;
	public Player p;

	@SuppressWarnings("deprecation")
	public PlayerData(Player p) {
		// The lowercased name means the same file is found whatever the name's case; loading a
		// file that does not exist yet gives an empty configuration and creates nothing on disk.
		this.p = p;
		file = new File("plugins//Slighty_Achievements//playerdata//", p.getName()
				.toLowerCase() + ".yml");
		y = YamlConfiguration.loadConfiguration(file);
	}

	public boolean checkBreakA() {
		// True when at least one of T, C and L exists; false only when all three are absent, as
		// for a player with no record for this action yet.
		if (!checkBreakT() && !checkBreakN() && !checkBreakC()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Starts a fresh cycle with T and L at 0 and C at the configured Break.Need, and each of the
	 * three calls saves the file.
	 */
	public void setBreakA() {
		removeBreakT();
		removeBreakC();
		removeBreakN();
	}

	/**
	 * Advances one level: with Break.Need 10, a fresh cycle holds T 0, C 10 and L 0; one call
	 * gives T 0, L 1 and C 20, and the next gives L 2 and C 40.
	 */
	public void nextBreakA() {
		removeBreakT();
		addBreakN();
		addBreakC();
	}

	public boolean checkBreakT() {
		return y.contains("Break.T");
	}

	public void addBreakT() {
		// getInt returns 0 for a missing key, so the first call stores 1.
		y.set("Break.T", y.getInt("Break.T") + 1);
		save();
	}

	public void removeBreakT() {
		y.set("Break.T", 0);
		save();
	}

	public int getBreakT() {
		return y.getInt("Break.T");
	}

	public boolean checkBreakC() {
		return y.contains("Break.C");
	}

	public void addBreakC() {
		// A missing key reads as 0 and doubles to 0, so the target only grows once setBreakA has
		// stored the Need value.
		y.set("Break.C", y.getInt("Break.C") * 2);
		save();
	}

	public void removeBreakC() {
		y.set("Break.C", M.get().getConfig().getInt("Break.Need"));
		save();
	}

	public int getBreakC() {
		return y.getInt("Break.C");
	}

	public boolean checkBreakN() {
		// The level is stored under the L key although these methods use the letter N.
		return y.contains("Break.L");
	}

	public void addBreakN() {
		y.set("Break.L", y.getInt("Break.L") + 1);
		save();
	}

	public void removeBreakN() {
		y.set("Break.L", 0);
		save();
	}

	public int getBreakN() {
		return y.getInt("Break.L");
	}

	public boolean checkPlaceA() {
		if (!checkPlaceT() && !checkPlaceC() && !checkPlaceN()) {
			return false;
		} else {
			return true;
		}
	}

	public void setPlaceA() {
		removePlaceT();
		removePlaceC();
		removePlaceN();
	}

	public void nextPlaceA() {
		removePlaceT();
		addPlaceC();
		addPlaceN();
	}

	public boolean checkPlaceT() {
		return y.contains("Place.T");
	}

	public void addPlaceT() {
		y.set("Place.T", y.getInt("Place.T") + 1);
		save();
	}

	public void removePlaceT() {
		y.set("Place.T", 0);
		save();
	}

	public int getPlaceT() {
		return y.getInt("Place.T");
	}

	public boolean checkPlaceC() {
		return y.contains("Place.C");
	}

	public void addPlaceC() {
		y.set("Place.C", y.getInt("Place.C") * 2);
		save();
	}

	public void removePlaceC() {
		y.set("Place.C", M.get().getConfig().getInt("Place.Need"));
		save();
	}

	public int getPlaceC() {
		return y.getInt("Place.C");
	}

	public boolean checkPlaceN() {
		return y.contains("Place.L");
	}

	public void addPlaceN() {
		y.set("Place.L", y.getInt("Place.L") + 1);
		save();
	}

	public void removePlaceN() {
		y.set("Place.L", 0);
		save();
	}

	public int getPlaceN() {
		return y.getInt("Place.L");
	}

	public boolean checkJumpA() {
		if (!checkJumpT() && !checkJumpC() && !checkJumpN()) {
			return false;
		} else {
			return true;
		}
	}

	public void setJumpA() {

		removeJumpN();
		removeJumpT();
		removeJumpC();
	}

	public void nextJumpA() {
		// addJumpC runs after addJumpN and saves, so the bumped level also reaches disk.
		removeJumpT();
		addJumpN();
		addJumpC();
	}

	public boolean checkJumpT() {
		return y.contains("Jump.T");
	}

	public void addJumpT() {
		y.set("Jump.T", y.getInt("Jump.T") + 1);
		save();
	}

	public void removeJumpT() {
		y.set("Jump.T", 0);
		save();
	}

	public int getJumpT() {
		return y.getInt("Jump.T");
	}

	public boolean checkJumpC() {
		return y.contains("Jump.C");
	}

	public void addJumpC() {
		y.set("Jump.C", y.getInt("Jump.C") * 2);
		save();
	}

	public void removeJumpC() {
		y.set("Jump.C", M.get().getConfig().getInt("Jump.Need"));
		save();
	}

	public int getJumpC() {
		return y.getInt("Jump.C");
	}

	public boolean checkJumpN() {
		return y.contains("Jump.L");
	}

	public void addJumpN() {
		y.set("Jump.L", y.getInt("Jump.L") + 1);
	}

	public void removeJumpN() {
		y.set("Jump.L", 0);
		save();
	}

	public int getJumpN() {
		return y.getInt("Jump.L");
	}

	public boolean checkShiftA() {
		if (!checkShiftT() && !checkShiftC() && !checkShiftN()) {
			return false;
		} else {
			return true;
		}
	}

	public void setShiftAll() {
		removeShiftT();
		removeShiftC();
		removeShiftN();
	}

	public void nextShiftA() {
		removeShiftT();
		addShiftC();
		addShiftN();
	}

	public boolean checkShiftT() {
		return y.contains("Shift.T");
	}

	public void addShiftT() {
		y.set("Shift.T", y.getInt("Shift.T") + 1);
		save();
	}

	public void removeShiftT() {
		y.set("Shift.T", 0);
		save();
	}

	public int getShiftT() {
		return y.getInt("Shift.T");
	}

	public boolean checkShiftC() {
		return y.contains("Shift.C");
	}

	public void addShiftC() {
		y.set("Shift.C", y.getInt("Shift.C") * 2);
		save();
	}

	public void removeShiftC() {
		y.set("Shift.C", M.get().getConfig().getInt("Shift.Need"));
		save();
	}

	public int getShiftC() {
		return y.getInt("Shift.C");
	}

	public boolean checkShiftN() {
		return y.contains("Shift.L");
	}

	public void addShiftN() {
		y.set("Shift.L", y.getInt("Shift.L") + 1);
		save();
	}

	public void removeShiftN() {
		y.set("Shift.L", 0);
		save();
	}

	public int getShiftN() {
		return y.getInt("Shift.L");
	}

	public PlayerData set(String path, Object set) {
		// Changes only the in-memory configuration; chain with save() to write it, as in set(path,
		// value).save().
		y.set(path, set);
		return this;
	}

	public PlayerData save() {
		// A write error is only printed as a stack trace, and the method still returns this for
		// chaining.
		try {
			y.save(file);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return this;
	}

	public boolean exist() {
		return file.exists();
	}

	public void delete() {
		// Removes only the disk file; y keeps its values, and a later save writes them back to the
		// same path.
		if (file.exists())
			file.delete();
	}
}
