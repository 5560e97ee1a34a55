/*
 * Draws two opposed spirals of happy-villager particles that taper from a wide base to a point
 * five blocks above a location; the constructor only stores the plugin.
 */
package PriteRa;

import org.bukkit.Location;
import org.bukkit.event.Listener;

public class TreeUtils implements Listener {
	private UCMain plugin;

	public TreeUtils(UCMain plugin) {
		this.plugin = plugin;
	}

	public static void runHelix(Location loc) {
		double radius = 5;
		for (double y = 5; y >= 0; y -= 0.007) {
			// Radius is y/3 while height is 5-y, so radius goes from 5/3 at the base to 0 at the
			// top.
			radius = y / 3;
			double x = radius * Math.cos(3 * y);
			double z = radius * Math.sin(3 * y);
			double y2 = 5 - y;
			Location loc2 = new Location(loc.getWorld(), loc.getX() + x, loc.getY() + y2, loc.getZ() + z);
			ParticleEffect.VILLAGER_HAPPY.display(0F, 0F, 0F, 1F, 20, loc2, 10);
		}
		for (double y = 5; y >= 0; y -= 0.007) {
			radius = y / 3;
			// Negated x and z place this strand half a turn opposite the first.
			double x = -(radius * Math.cos(3 * y));
			double z = -(radius * Math.sin(3 * y));
			double y2 = 5 - y;
			Location loc2 = new Location(loc.getWorld(), loc.getX() + x, loc.getY() + y2, loc.getZ() + z);
			ParticleEffect.VILLAGER_HAPPY.display(0F, 0F, 0F, 1F, 20, loc2, 10);
		}
	}
}
