// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final List<String> permissions;

	public Player(String... permissions) { this.permissions = Arrays.asList(permissions); }

	public void sendMessage(String message) { System.out.println(message); }

	public boolean hasPermission(String name) { return permissions.contains(name); }
}
