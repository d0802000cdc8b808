// Stand-in for the Bukkit server API, which no registry here serves; only what the plug-in and its tests call.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	/**
	 * Keeps null, whereas in Bukkit the hand then reads as AIR.
	 */
	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}
}
