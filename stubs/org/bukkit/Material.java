// Stand-in for the Bukkit server API, which no registry here serves; only what the plug-in and its tests call.
package org.bukkit;

public enum Material {
	AIR(0), RED_MUSHROOM(40), APPLE(260), SULPHUR(289), SEEDS(295), WHEAT(296), REDSTONE(331), INK_SACK(351),
	SUGAR(353), MELON(360), POTION(373), CARROT_ITEM(391), POTATO_ITEM(392);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
