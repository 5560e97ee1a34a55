/*
 * Loads config.yml and messages.yml from the plug-in's data folder into static fields that callers
 * read through the getters. The constructor must run before the rest, as saving and reloading
 * reach the folder through the plug-in it stores; the getters give null until a reload has run.
 */
package PriteRa;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	private static UCMain plugin;
	private static FileConfiguration config;
	private static FileConfiguration messages;

	public Config(UCMain plugin) {
		Config.plugin = plugin;
	}

	public static void createAllFiles() {
		// Saving first lets a fresh install load the copied defaults.
		saveAllFiles();
		getConfigReload();
		getMessagesReload();
	}

	// writes the jar's default of each file that is missing, and never overwrites an admin's edit.
	public static void saveAllFiles() {
		for (String name : new String[] { "config.yml", "messages.yml" }) {
			if (!new File(plugin.getDataFolder(), name).exists()) {
				plugin.saveResource(name, false);
			}
		}
	}

	public static void getConfigReload() {
		config = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "config.yml"));
	}

	public static void getMessagesReload() {
		messages = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "messages.yml"));
	}

	public static FileConfiguration getConfig() {
		return config;
	}

	public static FileConfiguration getMessagesConfig() {
		return messages;
	}
}
