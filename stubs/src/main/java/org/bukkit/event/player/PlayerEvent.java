// Stand-in for the Bukkit server API (no registry serves it): an event that a player makes, which a plug-in may cancel.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	final Player player;
	boolean cancelled;

	public PlayerEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Unlike Bukkit, every event here can be cancelled.
	 */
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
