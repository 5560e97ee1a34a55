// Stand-in for the Bukkit API: the meta that fits each material.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemFactory {
	public ItemMeta getItemMeta(Material material) {
		return material == Material.SKULL_ITEM ? new SkullMeta() : material == Material.FIREWORK ? new FireworkMeta()
				: material.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
	}
}
