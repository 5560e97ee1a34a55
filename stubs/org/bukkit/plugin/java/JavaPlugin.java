// Stand-in for the Bukkit API: a plug-in loaded from the plugin.yml of the classpath.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private File dataFolder;
	private final Map<String, Command> commands = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, command) -> plugin.commands.put(name.toLowerCase(), new Command(command.get("usage"))));
		return plugin;
	}

	public void onEnable() {}
	public void onDisable() {}
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
	public Server getServer() { return Bukkit.getServer(); }
	public File getDataFolder() { return dataFolder; }
	public Command getCommand(String name) { return commands.get(name.toLowerCase()); }

	public void saveResource(String path, boolean replace) {
		File file = new File(dataFolder, path);
		// Returns silently; Bukkit also logs a warning that the file exists.
		if (!replace && file.exists()) return;
		try {
			file.getParentFile().mkdirs();
			// A missing resource fails here with NullPointerException, where Bukkit throws
			// IllegalArgumentException.
			Files.copy(getClass().getResourceAsStream("/" + path), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
