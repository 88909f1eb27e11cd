/*
 * For each uncancelled block break, adds to the player's break count in PlayerData and to
 * PlayerStats. Once the count has passed the goal, it sends the next-level message and runs a
 * console command instead.
 */
package me.sa.listener;

import me.sa.M;
import me.sa.PlayerData;
import me.sa.PlayerStats;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BreakListener implements Listener {
	@EventHandler(ignoreCancelled = true)
	public void brak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		PlayerData pd = new PlayerData(p);
		PlayerStats ps = new PlayerStats();
		
		// The count keeps growing while it is at most getBreakC. With a goal of 10 and a count of
		// 10, this break raises the count to 11, and the next break takes the else branch.
		if(pd.getBreakT()<=pd.getBreakC()) {
			pd.addBreakT();
			ps.addBreak(p);
			if(M.get().db.contains(p)) {
				p.sendMessage("§aFunciona Break: "+pd.getBreakT());
			}
		} else {
			pd.nextBreakA();
			ps.addBreak(p);
			p.sendMessage("§aNext Level!!! Break: "+pd.getBreakN());
			// On that branch, the Break.Command config value, with <PLAYER> replaced by the
			// player's name, is run as the console.
			Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), M.get().getConfig().getString("Break.Command").replace("<PLAYER>", p.getName()));
			if(M.get().db.contains(p)) {
				p.sendMessage("§aFunciona Break Siguiente nivel: "+pd.getBreakT()+", "+pd.getBreakN()+", "+pd.getBreakC()+"");
			}
		}
	}
}
