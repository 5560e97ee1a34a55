/*
 * Spawns a firework at the location with one red, green and white burst at power 1, then sets the
 * edited meta back, because Bukkit's getter returns a copy.
 */
package PriteRa;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class Fireworks {

	public static void Fireworks(Location loc) {
		Firework firework = (Firework) loc.getWorld().spawnEntity(loc, EntityType.FIREWORK);
		FireworkMeta FireworkMeta = firework.getFireworkMeta();
		FireworkMeta.addEffect(FireworkEffect.builder().withColor(Color.RED, Color.GREEN, Color.WHITE).build());
		FireworkMeta.setPower(1);
		firework.setFireworkMeta(FireworkMeta);
	}
}
