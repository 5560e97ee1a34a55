// Stand-in for the Bukkit API: a block of the world.
package org.bukkit.block;

import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;

public class Block {
	private final Location location;
	private final Map<String, Material> blocks;
	private final Map<String, String> owners;

	public Block(Location location, Map<String, Material> blocks, Map<String, String> owners) { this.location = location; this.blocks = blocks; this.owners = owners; }
	public Location getLocation() { return location; }
	public Material getType() { return blocks.getOrDefault(toString(), Material.AIR); }
	public void setType(Material type) { blocks.put(toString(), type); owners.remove(toString()); Server.print("Block " + this + " set to " + type); }
	/**
	 * Any block's state is a Skull here, unlike Bukkit, where only skull blocks give one.
	 */
	public BlockState getState() { return (Skull) () -> owners.get(toString()); }
	public String toString() { return location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ(); }
}
