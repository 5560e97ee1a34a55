// Stand-in for the Bukkit API: the materials that the plug-in and its config name.
package org.bukkit;

public enum Material {
	AIR, STONE, LOG, LEAVES_2, GOLD_BLOCK, CHEST, DIAMOND, SKULL, SKULL_ITEM, FIREWORK, COOKIE, GOLD_INGOT,
	LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS;

	public static Material matchMaterial(String name) {
		for (Material material : values()) if (material.name().equalsIgnoreCase(name)) return material;
		return null;
	}
}
