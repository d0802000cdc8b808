// Stand-in for the Bukkit server API, which no registry here serves; only what the plug-in and its tests call.
package org.bukkit;

public class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * This replaces any server, unlike Bukkit, which throws if one is set.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
