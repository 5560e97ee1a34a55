// Stand-in for the Bukkit API: what an entity wears.
package org.bukkit.inventory;

import org.bukkit.Server;
import org.bukkit.entity.LivingEntity;

public class EntityEquipment {
	private final LivingEntity owner;

	public EntityEquipment(LivingEntity owner) { this.owner = owner; }
	/**
	 * Only prints the item; Bukkit stores it on the entity.
	 */
	public void setHelmet(ItemStack item) { Server.print(owner + " helmet " + item); }
	public void setChestplate(ItemStack item) { Server.print(owner + " chestplate " + item); }
	public void setLeggings(ItemStack item) { Server.print(owner + " leggings " + item); }
	public void setBoots(ItemStack item) { Server.print(owner + " boots " + item); }
}
