/*
 * Builds a nine-slot menu of four books, in the order Shift, Jump, Place and Break, and opens it
 * for the player. Each book takes its name from the matching Gui.* config entry. Its lore comes
 * from the shared Gui.Lore template, filled in with that category's values from a single
 * PlayerData read.
 */
package me.sa.gui;

import java.util.ArrayList;
import java.util.List;

import me.sa.M;
import me.sa.PlayerData;
import me.sa.U;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class saGui {
	public static void sagui(Player p) {
		Inventory menu = Bukkit.createInventory(null, 9, "§bSlighty Achievements");
		ArrayList<String> lore = new ArrayList<>();
		List<String> lo = M.get().getConfig().getStringList("Gui.Lore");
		PlayerData pd = new PlayerData(p);
		String name;
		
		// The name turns every '&' into '§', while lore lines go through
		// translateAlternateColorCodes, which only converts '&' when a valid colour code follows
		// it.
		name = M.get().getConfig().getString("Gui.Shift").replace("&", "§");
		for(String l : lo) {
			// Given the template line "&7<HAVE>/<NEED>" with getShiftT 5 and getShiftC 20, the
			// result is "§75/20". <LEVEL> is replaced by getShiftN.
			l = l.replace("<NEED>", pd.getShiftC()+"").replace("<HAVE>", pd.getShiftT()+"").replace("<LEVEL>", pd.getShiftN()+"");
			lore.add(ChatColor.translateAlternateColorCodes('&', l));
		}
		U.addItem(Material.BOOK, name, lore, menu);
		// The same list object is reused for every book, so it is emptied before the next book's
		// lore is built.
		lore.clear();
		
		name = M.get().getConfig().getString("Gui.Jump").replace("&", "§");
		for(String l : lo) {
			l = l.replace("<NEED>", pd.getJumpC()+"").replace("<HAVE>", pd.getJumpT()+"").replace("<LEVEL>", pd.getJumpN()+"");
			lore.add(ChatColor.translateAlternateColorCodes('&', l));
		}
		U.addItem(Material.BOOK, name, lore, menu);
		lore.clear();
		
		name = M.get().getConfig().getString("Gui.Place").replace("&", "§");
		for(String l : lo) {
			l = l.replace("<NEED>", pd.getPlaceC()+"").replace("<HAVE>", pd.getPlaceT()+"").replace("<LEVEL>", pd.getPlaceN()+"");
			lore.add(ChatColor.translateAlternateColorCodes('&', l));
		}
		U.addItem(Material.BOOK, name, lore, menu);
		lore.clear();
		
		name = M.get().getConfig().getString("Gui.Break").replace("&", "§");
		for(String l : lo) {
			l = l.replace("<NEED>", pd.getBreakC()+"").replace("<HAVE>", pd.getBreakT()+"").replace("<LEVEL>", pd.getBreakN()+"");
			lore.add(ChatColor.translateAlternateColorCodes('&', l));
		}
		U.addItem(Material.BOOK, name, lore, menu);
		lore.clear();
		p.openInventory(menu);
	}
}
