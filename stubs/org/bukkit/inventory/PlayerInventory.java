// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class PlayerInventory {
	private final Player owner;

	public PlayerInventory(Player owner) { this.owner = owner; }
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		for (ItemStack item : items) Server.print(owner + " gets " + item);
		// Never reports leftovers, unlike a full Bukkit inventory.
		return new HashMap<>();
	}
}
