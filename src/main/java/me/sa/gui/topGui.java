/*
 * Creates a nine-slot top menu, passes it to U.topShift, topJump, topPlace and topBreak in that
 * order, and then opens it.
 */
package me.sa.gui;

import me.sa.U;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class topGui {
	public static void topgui(Player p) {
		Inventory menu = Bukkit.createInventory(null, 9, "§aSlighty Achievements §c- §bTop");
		U.topShift(p, menu);
		U.topJump(p, menu);
		U.topPlace(p, menu);
		U.topBreak(p, menu);
		p.openInventory(menu);
	}
}
