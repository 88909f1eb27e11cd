// Stand-in for the Bukkit server API (no registry serves it): the item types the plug-in names.
package org.bukkit;

public enum Material {
	BOOK
}
