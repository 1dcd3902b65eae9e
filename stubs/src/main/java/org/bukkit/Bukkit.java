// Bukkit API stand-in; it plays the one server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();

	public static Bukkit getServer() { return new Bukkit(); }

	public PluginManager getPluginManager() { return pluginManager; }
}
