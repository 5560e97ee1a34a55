// Stand-in for the Bukkit API: an item with its meta.
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1, (short) 0); }
	public ItemStack(Material type, int amount, short durability) { this.type = type; this.amount = amount; this.durability = durability; }
	public ItemStack(ItemStack item) { this(item.type, item.amount, item.durability); meta = item.meta; }
	public void setDurability(short durability) { this.durability = durability; }
	/**
	 * Hands back any stored meta itself, where Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta != null ? meta : Bukkit.getItemFactory().getItemMeta(type); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public String toString() { return type + " x" + amount + ":" + durability + (meta == null ? "" : " " + meta); }
}
