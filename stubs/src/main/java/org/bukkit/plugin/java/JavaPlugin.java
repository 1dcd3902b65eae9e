// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private final Path file = Paths.get("plugins", getClass().getSimpleName(), "config.yml");
	private FileConfiguration config;

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		try {
			// A missing file throws here; Bukkit loads an empty config and takes defaults from the
			// jar's config.yml.
			config.putAll(new Yaml().load(new String(Files.readAllBytes(file))));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveDefaultConfig() {
		try {
			Files.createDirectories(file.getParent());
			if (Files.notExists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
