// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

/**
 * No spawn reason or cancelling, unlike Bukkit's.
 */
public class CreatureSpawnEvent {
	private final LivingEntity entity;

	public CreatureSpawnEvent(LivingEntity entity) { this.entity = entity; }
	public LivingEntity getEntity() { return entity; }
	public EntityType getEntityType() { return entity.getType(); }
}
