// Bukkit server stand-in: loads the plug-in that plugin.yml names and plays one player, who holds
// the permissions given as arguments. Each input line is "craft ITEM" or a command.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
	public static void main(String[] args) throws Exception {
		String main = new Yaml().<Map<String, String>>load(Console.class.getResourceAsStream("/plugin.yml")).get("main");
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		plugin.onEnable();
		Player player = new Player(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			if (words[0].equals("craft")) {
				CraftItemEvent event = new CraftItemEvent(player, () -> new ItemStack(Material.valueOf(words[1])));
				Bukkit.getServer().getPluginManager().callEvent(event);
				System.out.println(event.isCancelled() ? "Craft cancelled" : "Craft went through");
			} else {
				plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
