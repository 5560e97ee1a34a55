// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Snowman extends LivingEntity {
	public Snowman(Location location) { super(EntityType.SNOWMAN, location); }
}
