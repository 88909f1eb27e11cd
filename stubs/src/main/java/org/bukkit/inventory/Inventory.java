// Stand-in for the Bukkit server API (no registry serves it): a menu of item slots.
package org.bukkit.inventory;

public class Inventory {
	final String title;
	final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	/**
	 * Items that do not fit are dropped, not returned as in Bukkit.
	 */
	public void addItem(ItemStack... add) {
		for (ItemStack is : add)
			for (int i = 0; i < items.length; i++)
				if (items[i] == null) {
					items[i] = is;
					break;
				}
	}

	public String toString() {
		StringBuilder b = new StringBuilder(title + " (" + items.length + " slots)");
		for (ItemStack is : items)
			if (is != null)
				b.append("\n  - ").append(is);
		return b.toString();
	}
}
