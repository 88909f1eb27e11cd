// Stand-in for the Bukkit server API (no registry serves it): a command that plugin.yml declares.
package org.bukkit.command;

public class Command {
	CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Unlike Bukkit, no permission test and no usage text on false.
	 */
	public boolean execute(CommandSender s, String label, String[] args) {
		return executor != null && executor.onCommand(s, this, label, args);
	}
}
