// Stand-in for the Bukkit API: an entity in the world.
package org.bukkit.entity;

import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;

public class Entity {
	private static int count;
	private final int id = ++count;
	private final EntityType type;
	private final Location location;
	private boolean dead;

	public Entity(EntityType type, Location location) { this.type = type; this.location = location; }
	public EntityType getType() { return type; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public boolean isDead() { return dead; }
	public void remove() { dead = true; }
	/**
	 * Only prints the name; unlike Bukkit, the entity does not keep it.
	 */
	public void setCustomName(String name) { Server.print(this + " named " + name); }
	public void playEffect(EntityEffect effect) { Server.print(this + " effect " + effect); }
	public String toString() { return type + "#" + id; }
}
