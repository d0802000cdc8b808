// Stand-in for the Bukkit server API, which no registry here serves; only what the plug-in and its tests call.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), DARK_PURPLE('5'), LIGHT_PURPLE('d'), GOLD('6'), DARK_RED('4'), DARK_GREEN('2');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
