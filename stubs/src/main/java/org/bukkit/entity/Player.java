// Stand-in for the Bukkit server API (no registry serves it): an online player, whose screen is standard output.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	final String name;
	final boolean op;
	public boolean sneaking, flying;
	public Vector velocity = new Vector(0, -0.0784, 0);

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String m) {
		System.out.println("[" + name + "] " + m);
	}

	/**
	 * Ignores perm: ops hold every permission and others none, unlike Bukkit, where non-ops can
	 * also be granted nodes.
	 */
	public boolean hasPermission(String perm) {
		return op;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public boolean isFlying() {
		return flying;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void kickPlayer(String reason) {
		Bukkit.getServer().players.remove(name.toLowerCase());
		System.out.println("* " + name + " was kicked: " + reason);
	}

	public void openInventory(Inventory i) {
		System.out.println("* " + name + " opens " + i);
	}
}
