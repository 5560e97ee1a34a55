/*
 * Maps four particle names onto Bukkit Effect values and plays the chosen one through the world's
 * Spigot API; display passes id and data as 0 and casts the range to an int, so 16.9 is sent as
 * 16.
 */
package PriteRa;

import org.bukkit.Effect;
import org.bukkit.Location;

public enum ParticleEffect {
	SNOWBALL(Effect.SNOWBALL_BREAK), REDSTONE(Effect.COLOURED_DUST), FIREWORKS_SPARK(Effect.FIREWORKS_SPARK), VILLAGER_HAPPY(Effect.HAPPY_VILLAGER);

	private final Effect effect;

	ParticleEffect(Effect effect) {
		this.effect = effect;
	}

	// shows amount particles around center to the players within range.
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		center.getWorld().spigot().playEffect(center, effect, 0, 0, offsetX, offsetY, offsetZ, speed, amount, (int) range);
	}
}
