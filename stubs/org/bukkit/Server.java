// Stand-in for a Bukkit 1.8.8 server: one world, one player Steve and the plug-in of plugin.yml, driven by console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
	final World world = new World("world");
	private final Player player = new Player(new Location(world, 0, 64, 0));
	private final PluginManager pluginManager = new PluginManager();
	private final List<BukkitRunnable> tasks = new ArrayList<>();

	public static void print(String line) { System.out.println(line.replaceAll("§.", "")); }
	public PluginManager getPluginManager() { return pluginManager; }
	public CommandSender getConsoleSender() { return message -> print("[Console] " + message); }
	public void schedule(BukkitRunnable task) { tasks.add(task); }

	public static void main(String[] args) throws Exception {
		// Each start replaces the static server, whereas Bukkit refuses to set its server twice.
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = JavaPlugin.load(new File(args.length > 0 ? args[0] : "plugins"));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.console(plugin, line.trim().split(" +"));
			} catch (RuntimeException e) {
				print("Error: " + e);
			}
		}
		plugin.onDisable();
	}

	private void console(JavaPlugin plugin, String[] a) {
		switch (a[0]) {
		case "op": player.setOp(true); print("Opped Steve"); break;
		case "place":
			Block placed = block(a, 2);
			placed.setType(Material.valueOf(a[1]));
			if (a.length > 5) world.owners.put(placed.toString(), a[5]);
			break;
		case "break":
			Block broken = block(a, 1);
			pluginManager.callEvent(new BlockBreakEvent(broken, player));
			broken.setType(Material.AIR);
			break;
		case "spawn": world.spawnEntity(player.getLocation(), EntityType.valueOf(a[1])); break;
		case "kill":
			world.getEntities().forEach(e -> e.remove());
			print("Killed " + world.getEntities().size() + " entities");
			break;
		// Time moves only on tick lines, unlike a real server, which ticks on its own about twenty
		// times a second.
		case "tick":
			for (int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; n > 0; n--) {
				for (BukkitRunnable task : new ArrayList<>(tasks)) if (task.tick()) tasks.remove(task);
			}
			break;
		default:
			Command command = a[0].startsWith("/") ? plugin.getCommand(a[0].substring(1)) : null;
			if (command == null) print("Unknown command");
			else command.execute(player, a[0].substring(1), Arrays.copyOfRange(a, 1, a.length));
		}
	}

	private Block block(String[] a, int i) {
		return world.getBlockAt(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}
}
