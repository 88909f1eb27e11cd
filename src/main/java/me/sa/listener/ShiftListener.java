/*
 * Counts sneak toggles toward the player's shift count in PlayerData and PlayerStats. When the
 * count has passed the goal, it sends the next-level message and runs Shift.Command as the
 * console.
 */
package me.sa.listener;

import me.sa.M;
import me.sa.PlayerData;
import me.sa.PlayerStats;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class ShiftListener implements Listener {
	@EventHandler
	public void shift(PlayerToggleSneakEvent e) {
		Player p = e.getPlayer();
		PlayerData pd = new PlayerData(p);
		PlayerStats ps = new PlayerStats();
		// Only toggle events where p.isSneaking() is already true are counted; the other toggles
		// change nothing.
		if(p.isSneaking()) {
			// The count grows while it is at most getShiftC. With a goal of 5 and a count of 6,
			// this event takes the else branch instead.
			if(pd.getShiftC()>=pd.getShiftT()) {
				pd.addShiftT();
				ps.addShift(p);
				if(M.get().db.contains(p)) {
					p.sendMessage("§aFunciona Shift: "+pd.getShiftT()+".");
				}
			} else {
				pd.nextShiftA();
				ps.addShift(p);
				p.sendMessage("§aNext Level!!! Shift: "+pd.getShiftN());
				Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), M.get().getConfig().getString("Shift.Command").replace("<PLAYER>", p.getName()));
				if(M.get().db.contains(p)) {
					p.sendMessage("§aFunciona Shift Siguiente nivel: "+pd.getShiftT()+", "+pd.getShiftN()+", "+pd.getShiftC()+"");
				}
			}
		}
	}
}
