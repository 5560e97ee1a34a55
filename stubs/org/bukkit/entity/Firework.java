// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	private FireworkMeta meta = (FireworkMeta) Bukkit.getItemFactory().getItemMeta(Material.FIREWORK);

	public Firework(Location location) { super(EntityType.FIREWORK, location); }
	/**
	 * Returns the stored meta itself; Bukkit hands out a copy.
	 */
	public FireworkMeta getFireworkMeta() { return meta; }
	public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; Server.print(this + " firework " + meta); }
}
