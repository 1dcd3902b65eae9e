/*
 * Cancels crafting of hoppers by players who lack the configured craft permission, and sends them
 * the craft message, but only while the plugin's enabled flag is on.
 */
package net.evrivo.antihopper;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class crafting implements Listener{
	/**
	 * HIGHEST runs after lower-priority handlers, so this cancellation overrides their decisions.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onCraft(CraftItemEvent e)
	{
		if (antihopper.PluginEnabled == false) return;
	    Player p = (Player)e.getWhoClicked();
	    
	    // Players holding the permission may craft hoppers.
	    if (p.hasPermission(antihopper.config.getString("craft-permission"))) return;
	    
	    if (e.getRecipe().getResult().getType() == Material.HOPPER)
	    {
	        e.setCancelled(true);
	        p.sendMessage(ChatColor.translateAlternateColorCodes('&', antihopper.config.getString("craft-message")));
	    }
	  }
}
