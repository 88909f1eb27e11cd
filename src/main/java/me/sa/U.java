/*
 * Static helpers that fill inventory menus and run delayed tasks. addItem builds one named item
 * with lore. Each top method reloads stats.yml through a new PlayerStats, ranks one action's
 * counts, and adds a book listing the top five to the menu. cuentaSalto removes a player from the
 * jump collection reached through M.get() after a short delay.
 */
package me.sa;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class U {

	/**
	 * Builds one item of the given material with a display name and lore, then puts it into the
	 * inventory wherever addItem places it.
	 */
	public static void addItem(Material material, String name, ArrayList<String> lore,
			Inventory menu) {
		ItemStack is = new ItemStack(material);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(name);
		im.setLore(lore);
		is.setItemMeta(im);
		menu.addItem(is);
	}

	public static void cuentaSalto(final Player p) {
		// Runs on the main server thread 10 ticks later, about half a second at the normal 20
		// ticks per second.
		Bukkit.getScheduler().scheduleSyncDelayedTask(M.plugin,
				new Runnable() {

					public void run() {
						M.get().jump.remove(p);

					}
				}, 10L);
	}

	public static void topShift(Player p, Inventory menu) {
		String name = M.get().getConfig().getString("Gui.Shift")
				.replace("&", "§");
		HashMap<String, Integer> players = new HashMap<>();
		// A new PlayerStats rereads stats.yml, so the ranking reflects the last saved counts.
		PlayerStats yaml = new PlayerStats();
		for (String s : yaml.getConfigurationSection("Shift").getKeys(false)) {
			players.put(s, yaml.y.getInt("Shift." + s));
		}
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§c     Top");
		String nextTop = "";
		Integer nextTopShift = 0;
		// Five selection passes each take the largest remaining count above 0, add it as a line
		// and drop that name. With counts a 5, b 9 and c 2 the lines read 1 # b : 9, 2 # a : 5 and
		// 3 # c : 2, and places 4 and 5 show an empty name and 0.
		for (int i = 1; i < 6; i++) {
			for (String s : players.keySet()) {
				// Strict > means a count of 0 is never picked, and on a tie the name met first in
				// HashMap order wins.
				if (players.get(s) > nextTopShift) {
					nextTop = s;
					nextTopShift = players.get(s);
				}
			}
			lore.add("§a" + i + " # " + nextTop + " : " + nextTopShift);
			players.remove(nextTop);
			nextTop = "";
			// Resetting between passes keeps the earlier maximum from blocking lower counts in the
			// next pass.
			nextTopShift = 0;
		}
		addItem(Material.BOOK, name, lore, menu);
		lore.clear();
	}

	/**
	 * Same ranking as topShift, built from the Jump section.
	 */
	public static void topJump(Player p, Inventory menu) {
		String name = M.get().getConfig().getString("Gui.Jump")
				.replace("&", "§");
		HashMap<String, Integer> players = new HashMap<>();
		PlayerStats yaml = new PlayerStats();
		for (String s : yaml.getConfigurationSection("Jump").getKeys(false)) {
			players.put(s, yaml.y.getInt("Jump." + s));
		}
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§c     Top");
		String nextTop = "";
		Integer nextTopJump = 0;
		for (int i = 1; i < 6; i++) {
			for (String s : players.keySet()) {
				if (players.get(s) > nextTopJump) {
					nextTop = s;
					nextTopJump = players.get(s);
				}
			}
			lore.add("§a" + i + " # " + nextTop + " : " + nextTopJump);
			players.remove(nextTop);
			nextTop = "";
			nextTopJump = 0;
		}
		addItem(Material.BOOK, name, lore, menu);
		lore.clear();
	}

	/**
	 * Same ranking as topShift, built from the Place section.
	 */
	public static void topPlace(Player p, Inventory menu) {
		String name = M.get().getConfig().getString("Gui.Place")
				.replace("&", "§");
		HashMap<String, Integer> players = new HashMap<>();
		PlayerStats yaml = new PlayerStats();
		for (String s : yaml.getConfigurationSection("Place").getKeys(false)) {
			players.put(s, yaml.y.getInt("Place." + s));
		}
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§c     Top");
		String nextTop = "";
		Integer nextTopPlace = 0;
		for (int i = 1; i < 6; i++) {
			for (String s : players.keySet()) {
				if (players.get(s) > nextTopPlace) {
					nextTop = s;
					nextTopPlace = players.get(s);
				}
			}
			lore.add("§a" + i + " # " + nextTop + " : " + nextTopPlace);
			players.remove(nextTop);
			nextTop = "";
			nextTopPlace = 0;
		}
		addItem(Material.BOOK, name, lore, menu);
		lore.clear();
	}

	/**
	 * Same ranking as topShift, built from the Break section.
	 */
	public static void topBreak(Player p, Inventory menu) {
		String name = M.get().getConfig().getString("Gui.Break")
				.replace("&", "§");
		HashMap<String, Integer> players = new HashMap<>();
		PlayerStats yaml = new PlayerStats();
		for (String s : yaml.getConfigurationSection("Break").getKeys(false)) {
			players.put(s, yaml.y.getInt("Break." + s));
		}
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§c     Top");
		String nextTop = "";
		Integer nextTopBreak = 0;
		for (int i = 1; i < 6; i++) {
			for (String s : players.keySet()) {
				if (players.get(s) > nextTopBreak) {
					nextTop = s;
					nextTopBreak = players.get(s);
				}
			}
			lore.add("§a" + i + " # " + nextTop + " : " + nextTopBreak);
			players.remove(nextTop);
			nextTop = "";
			nextTopBreak = 0;
		}
		addItem(Material.BOOK, name, lore, menu);
		lore.clear();
	}
}
