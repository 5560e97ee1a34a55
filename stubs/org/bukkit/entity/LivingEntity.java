// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.inventory.EntityEquipment;

public class LivingEntity extends Entity {
	public LivingEntity(EntityType type, Location location) { super(type, location); }
	public EntityEquipment getEquipment() { return new EntityEquipment(this); }
	public void setMaxHealth(double health) { Server.print(this + " max health " + health); }
	/**
	 * Only prints; Bukkit rejects values above max health.
	 */
	public void setHealth(double health) { Server.print(this + " health " + health); }
}
