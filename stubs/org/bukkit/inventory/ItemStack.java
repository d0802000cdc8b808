// Stand-in for the Bukkit server API, which no registry here serves; only what the plug-in and its tests call.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short durability;
	private String displayName;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type.getId(), amount);
	}

	public ItemStack(int id, int amount) {
		this(id, amount, (short) 0);
	}

	public ItemStack(int id, int amount, short durability) {
		Material found = null;
		for (Material material : Material.values()) {
			if (material.getId() == id) {
				found = material;
			}
		}
		this.type = found;
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}

	// A copy: changing it leaves the stack alone until setItemMeta writes it back.
	public ItemMeta getItemMeta() {
		// Gives a meta even for AIR, where Bukkit gives null.
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
	}
}
