// Stand-in for the Bukkit server API (no registry serves it): colour codes.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char c, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote(c + "") + "(?=[0-9A-FK-ORa-fk-or])", "§");
	}
}
