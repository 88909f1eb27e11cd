// Stand-in for the Bukkit server API (no registry serves it): an item's name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {
	String name;
	List<String> lore = new ArrayList<>();

	public void setDisplayName(String name) {
		this.name = name;
	}

	public void setLore(List<String> lore) {
		this.lore = new ArrayList<>(lore);
	}

	public String toString() {
		return name + ": " + String.join(" | ", lore);
	}
}
