/*
 * Tests the antihopper plugin against the Bukkit stubs, sending craft events through the stub
 * PluginManager and calling onCommand directly with a null Command. Each test player's messages
 * and each craft's cancelled flag are appended to one string, sent, so a test checks a whole
 * sequence with one assertEquals. The plugin and the config file are static and shared by every
 * test.
 */
package net.evrivo.antihopper;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class antihopperTest {
	static File config = new File("plugins/antihopper/config.yml");
	static antihopper plugin = new antihopper();
	/**
	 * JUnit creates a new instance for each test, so this starts empty in each one.
	 */
	String sent = "";
	Player admin = player("antihopper.reload", "antihopper.enable", "antihopper.disable");

	@BeforeClass
	public static void enable() {
		// Removing the file first means onEnable finds no config left by an earlier run.
		config.delete();
		plugin.onEnable();
	}

	Player player(String... permissions) {
		return new Player(permissions) {
			// Removes each section sign with the character after it, so messages are compared
			// without colour codes.
			public void sendMessage(String message) { sent += message.replaceAll("\u00a7.", ""); }
		};
	}

	void craft(Material type, String... permissions) throws Exception {
		CraftItemEvent event = new CraftItemEvent(player(permissions), () -> new ItemStack(type));
		Bukkit.getServer().getPluginManager().callEvent(event);
		sent += event.isCancelled();
	}

	boolean command(Player player, String... args) {
		return plugin.onCommand(player, null, "antihopper", args);
	}

	@Test
	public void configIsWrittenOnDisableKeepingEdits() throws Exception {
		config.delete();
		plugin.onDisable();
		assertEquals(true, config.exists());
		Files.write(config.toPath(), "#".getBytes());
		plugin.onDisable();
		// A length of one shows that the second onDisable kept the edited file.
		assertEquals(1, config.length());
		config.delete();
	}

	@Test
	public void hopperCraftIsCancelled() throws Exception {
		craft(Material.HOPPER);
		craft(Material.CHEST);
		craft(Material.HOPPER, "antihopper.craft");
		// The hopper with no permission gives its message and then true; the chest and the
		// permitted hopper each give false.
		assertEquals("No hoppers.truefalsefalse", sent);
	}

	@Test
	public void enableAndDisable() throws Exception {
		command(admin, "enable");
		command(admin, "disable");
		craft(Material.HOPPER);
		command(admin, "disable");
		command(admin, "enable");
		assertEquals("The plugin is already enabled!AntiHoppers has been disabled!false"
				+ "The plugin is already disabled!AntiHoppers has been enabled!", sent);
	}

	@Test
	public void commandListReloadAndErrorMessage() throws Exception {
		assertEquals(true, command(admin) && sent.contains("/AntiHoppers Enable"));
		sent = "";
		command(player(), "reload");
		command(admin, "foo");
		config.delete();
		plugin.saveDefaultConfig();
		Files.write(config.toPath(), "reload-message: edited\nerror-message: oops".getBytes(), StandardOpenOption.APPEND);
		command(admin, "reload");
		command(admin, "foo");
		assertEquals("No permission.Inncorect Usage: */AntiHoppers Reload*editedoops", sent);
	}
}
