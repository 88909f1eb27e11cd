// Stand-in for the Bukkit server API (no registry serves it): fired by the server's console.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockBreakEvent extends PlayerEvent {
	public BlockBreakEvent(Player p) {
		super(p);
	}
}
