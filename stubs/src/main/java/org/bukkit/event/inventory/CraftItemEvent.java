// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent {
	private final Player whoClicked;
	private final Recipe recipe;
	private boolean cancelled;

	/**
	 * Takes just a player and a recipe, unlike Bukkit's inventory-view constructor.
	 */
	public CraftItemEvent(Player whoClicked, Recipe recipe) {
		this.whoClicked = whoClicked;
		this.recipe = recipe;
	}

	public Player getWhoClicked() { return whoClicked; }

	public Recipe getRecipe() { return recipe; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
