/*
 * When a player joins, makes sure their PlayerData and PlayerStats have entries for Shift, Jump,
 * Place and Break. Defaults are written only for the parts whose check fails.
 */
package me.sa.listener;

import me.sa.PlayerData;
import me.sa.PlayerStats;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	@EventHandler
	public void join(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		PlayerData pd = new PlayerData(p);
		PlayerStats ps = new PlayerStats();
		// A player with no data gets all four categories set up. Otherwise each failing check is
		// repaired on its own.
		if(!pd.exist()) {
			pd.setShiftAll();
			pd.setJumpA();
			pd.setPlaceA();
			pd.setBreakA();
		} else {
			if(!pd.checkShiftA()) {
				pd.setShiftAll();
			}
			if(!pd.checkJumpA()) {
				pd.setJumpA();
			}
			if(!pd.checkPlaceA()) {
				pd.setPlaceA();
			}
			if(!pd.checkBreakA()) {
				pd.setBreakA();
			}
		}
		if(!ps.checkJump(p)) {
			// Stats keys use the lowercased name, so "Steve" is stored under "Jump.steve". Each
			// missing key is saved right after it is set.
			ps.y.set("Jump."+p.getName().toLowerCase(), 0);
			ps.save();
		}
		if(!ps.checkShift(p)) {
			ps.y.set("Shift."+p.getName().toLowerCase(), 0);
			ps.save();
		}
		if(!ps.checkPlace(p)) {
			ps.y.set("Place."+p.getName().toLowerCase(), 0);
			ps.save();
		}
		if(!ps.checkBreak(p)) {
			ps.y.set("Break."+p.getName().toLowerCase(), 0);
			ps.save();
		}
		if(!ps.checkPlayer(p)) {
			ps.setPlayer(p);
		}
	}
}
