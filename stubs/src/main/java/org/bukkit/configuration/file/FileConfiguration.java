// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	/**
	 * Non-string values throw here; Bukkit's getString returns their string form.
	 */
	public String getString(String key) { return (String) get(key); }
}
