// Stand-in for the Bukkit API: the one world, its blocks and entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Snowman;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private final Map<String, Material> blocks = new HashMap<>();
	final Map<String, String> owners = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public Block getBlockAt(int x, int y, int z) { return new Block(new Location(this, x, y, z), blocks, owners); }
	public List<Entity> getEntities() { return entities; }
	/**
	 * Only prints: no item entity joins the world, whereas Bukkit spawns one and returns it.
	 */
	public void dropItemNaturally(Location location, ItemStack item) { Server.print("Dropped " + item + " at " + location); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { Server.print("Sound " + sound + " at " + location); }
	public void playEffect(Location location, Effect effect, int data) { Server.print("Effect " + effect + " at " + location + " data " + data); }
	public Spigot spigot() { return new Spigot(); }

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type == EntityType.SNOWMAN ? new Snowman(location)
				: type == EntityType.FIREWORK ? new Firework(location) : new LivingEntity(type, location);
		entities.add(entity);
		Server.print("Spawned " + entity + " at " + location);
		if (entity instanceof LivingEntity) Bukkit.getServer().getPluginManager().callEvent(new CreatureSpawnEvent((LivingEntity) entity));
		return entity;
	}

	public class Spigot {
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
			Server.print("Particle " + effect + " at " + location + " count " + particleCount + " offsets " + offsetX + " " + offsetY + " " + offsetZ + " speed " + speed + " radius " + radius);
		}
	}
}
