// Stand-in for the Bukkit API: static access to the one server.
package org.bukkit;

import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.ShapedRecipe;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static World getWorld(String name) { return server.world.getName().equals(name) ? server.world : null; }
	public static ItemFactory getItemFactory() { return new ItemFactory(); }
	public static boolean addRecipe(ShapedRecipe recipe) { Server.print("Recipe " + recipe); return true; }
}
