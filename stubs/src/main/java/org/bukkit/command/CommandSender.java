// Stand-in for the Bukkit server API (no registry serves it): who types a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String m);

	String getName();
}
