// Bukkit stand-in; its main plays the server for one player.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();

	/**
	 * Makes a new Bukkit on each call here; Bukkit's getServer returns the one Server set at
	 * startup.
	 */
	public static Bukkit getServer() { return new Bukkit(); }

	public PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Player player = new Player(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" +");
			if (words[0].equals("craft")) {
				CraftItemEvent event = new CraftItemEvent(player, () -> new ItemStack(Material.valueOf(words[1])));
				pluginManager.callEvent(event);
				System.out.println(event.isCancelled() ? "cancelled" : "went through");
			} else {
				plugin.onCommand(player, null, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
