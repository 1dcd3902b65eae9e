// Bukkit stand-in.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String[] permissions;

	public Player(String... permissions) { this.permissions = permissions; }

	public void sendMessage(String message) { System.out.println(message); }

	/**
	 * Only the listed names count here; in Bukkit, operators also pass permissions that default to
	 * op.
	 */
	public boolean hasPermission(String name) { return Arrays.asList(permissions).contains(name); }
}
