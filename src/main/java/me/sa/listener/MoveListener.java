/*
 * Counts a jump when a player who is not in M.get().jump moves with non-negative vertical velocity
 * while not flying, then adds the player to that set. While the player stays in the set, further
 * moves are ignored.
 */
package me.sa.listener;

import me.sa.M;
import me.sa.PlayerData;
import me.sa.PlayerStats;
import me.sa.U;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener {
	@EventHandler
	public void move(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(!M.get().jump.contains(p)) {
			if(p.getVelocity().getY()>=0 && !p.isFlying()) {
				PlayerData pd = new PlayerData(p);
				PlayerStats ps = new PlayerStats();
				// The same rule as the break listener applies: the count grows while it is at most
				// getJumpC. The first move past the goal sends the next-level message and runs
				// Jump.Command, with <PLAYER> replaced, as the console.
				if(pd.getJumpC()>=pd.getJumpT()) {
					pd.addJumpT();
					ps.addJump(p);
					U.cuentaSalto(p);
					M.get().jump.add(p);
					if(M.get().db.contains(p)) {
						p.sendMessage("§aFunciona Jump: "+pd.getJumpT()+".");
					}
				} else {
					pd.nextJumpA();
					ps.addJump(p);
					M.get().jump.add(p);
					U.cuentaSalto(p);
					p.sendMessage("§aNext Level!!! Jump: "+pd.getJumpN());
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), M.get().getConfig().getString("Jump.Command").replace("<PLAYER>", p.getName()));
					if(M.get().db.contains(p)) {
						p.sendMessage("§aFunciona Jump Siguiente nivel: "+pd.getJumpT()+", "+pd.getJumpN()+", "+pd.getJumpC()+"");
					}
				}
			}
		}
	}
}
