// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {
	@SuppressWarnings("unchecked")
	public void addEffect(FireworkEffect effect) { ((List<FireworkEffect>) values.computeIfAbsent("effects", key -> new ArrayList<>())).add(effect); }
	/**
	 * Skips Bukkit's zero-to-127 range check.
	 */
	public void setPower(int power) { values.put("power", power); }
}
