/*
 * Main plugin class that blocks hopper crafting through the listener it registers, and handles the
 * admin command. On enable it writes the default config if none exists, stores the loaded config
 * in a static field and registers the crafting listener, which reads that field and the static
 * enabled flag. The command prints help when given no arguments. Otherwise its first argument
 * selects reload, enable or disable, each gated by a permission node named in the config.
 */
package net.evrivo.antihopper;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class antihopper extends JavaPlugin implements Listener {
	/**
	 * Read by the crafting listener on every craft; false makes it return early. Only the enable
	 * and disable subcommands change it, and it is held only in memory.
	 */
	public static boolean PluginEnabled = true;
	/**
	 * Shared with the listener for permission nodes and messages; it must be reassigned after
	 * reloadConfig so the listener sees the reloaded values.
	 */
	public static FileConfiguration config;
	
	private String DefaultErrorMessage = "&cInncorect Usage: */AntiHoppers Reload*";
	public String getErrorMessage() {
		String message = getConfig().getString("error-message");
		// An absent key (null) and a key set to an empty string both fall back to the built-in
		// message.
		if (message == null || message.isEmpty()) {
			return DefaultErrorMessage;
		}
		return message;
	}
	
	@Override
	public void onEnable()
	{
		// Configuration Files //
		saveDefaultConfig();
		// Set before the listener is registered, since the listener reads keys from this field.
		config = getConfig();
		
		// Enabling Plugin //
		getLogger().info("AntiHopper has been enabled!");
		
		// Loading crafting event //
		antihopper.registerEvents(this, new crafting());
	}
	
	@Override
	public void onDisable()
	{
		getLogger().info("AntiHopper has been disabled.");
		saveDefaultConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (label.equalsIgnoreCase("antihoppers")) {
			
		}
		if (label.equalsIgnoreCase("antihopper")) {
			
		}
		// With no subcommand, the help lines are joined with newlines and their & colour codes are
		// translated in one call.
		if (args.length == 0) {
			String bigMessage = "&7&m--------------------------------- \n";
				   bigMessage += "&c/AntiHoppers Reload &7- &aReloads plugin\n";
				   bigMessage += "&c/AntiHoppers Disable &7- &aDisables plugin\n";
				   bigMessage += "&c/AntiHoppers Enable &7- &aEnables plugin\n";
				   bigMessage += "&7&m---------------------------------";
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', bigMessage));
			return true;
		}
		// Only the first argument is dispatched; any further arguments are ignored.
		HandleArguments(sender, args[0]);
		
		return true;
	}
	
	/**
	 * An argument that is not reload, enable or disable is answered with the error message.
	 */
	private void HandleArguments(CommandSender sender, String parm)
	{
		// Matching is case-insensitive, so "Reload" and "RELOAD" both select reload.
		parm = parm.toLowerCase();
		if (parm.equalsIgnoreCase("reload")) {
			if (sender.hasPermission(antihopper.config.getString("reload-permission"))) {
				reloadConfig();
				// Refreshes the static copy after the reload.
				config = getConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("reload-message")));
				return;
			}
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("no-permission-message")));
			return;
		}
		if (parm.equalsIgnoreCase("enable")) {
			if (sender.hasPermission(antihopper.config.getString("enable-permission"))) {
				// Enabling when already enabled only reports the state and changes nothing.
				if (PluginEnabled) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cThe plugin is already &a&lenabled&c!"));
					return;
				}
				antihopper.PluginEnabled = true;
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAntiHoppers has been &a&lenabled&a!"));
				return;
			}
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("no-permission-message")));
			return;
		}
		if (parm.equalsIgnoreCase("disable")) {
			if (sender.hasPermission(antihopper.config.getString("disable-permission"))) {
				if (PluginEnabled == false) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cThe plugin is already &c&ldisabled&c!"));
					return;
				}
				PluginEnabled = false;
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cAntiHoppers has been &c&ldisabled&c!"));
				return;
			}
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("no-permission-message")));
			return;
		}
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getErrorMessage()));
	}
	
	/**
	 * Registers each listener with the server's plugin manager under the given plugin; an empty
	 * list registers nothing.
	 */
	public static void registerEvents(Plugin plugin, Listener... listeners)
	{
		for(Listener listener : listeners)
            Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
	}
}
