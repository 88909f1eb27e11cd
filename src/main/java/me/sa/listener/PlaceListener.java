/*
 * For each uncancelled block placement, adds to the player's place count in PlayerData and to
 * PlayerStats. Once the count has passed the goal, it sends the next-level message and runs a
 * console command.
 */
package me.sa.listener;

import me.sa.M;
import me.sa.PlayerData;
import me.sa.PlayerStats;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class PlaceListener implements Listener {
	@EventHandler(ignoreCancelled = true)
	public void place(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		PlayerData pd = new PlayerData(p);
		PlayerStats ps = new PlayerStats();
		
		// With a goal of 10, placements keep counting up until the count reaches 11; the placement
		// after that takes the else branch.
		if(pd.getPlaceT()<=pd.getPlaceC()) {
			pd.addPlaceT();
			ps.addPlace(p);
			if(M.get().db.contains(p)) {
				p.sendMessage("§aFunciona Place: "+pd.getPlaceT()+".");
			}
		} else {
			pd.nextPlaceA();
			ps.addPlace(p);
			p.sendMessage("§aNext Level!!! Place: "+pd.getPlaceN());
			// Place.Command is read from config on each such placement and run as the console,
			// with <PLAYER> replaced by the player's name.
			Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), M.get().getConfig().getString("Place.Command").replace("<PLAYER>", p.getName()));
			if(M.get().db.contains(p)) {
				p.sendMessage("§aFunciona Place Siguiente nivel: "+pd.getPlaceT()+", "+pd.getPlaceN()+", "+pd.getPlaceC()+"");
			}
		}
	}
}
