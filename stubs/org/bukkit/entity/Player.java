// Stand-in for the Bukkit API: the player Steve.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
	private boolean op;

	public Player(Location location) { super(EntityType.PLAYER, location); }
	public void setOp(boolean op) { this.op = op; }
	/**
	 * Ignores the name and answers op for every node, unlike Bukkit's permission checks.
	 */
	public boolean hasPermission(String name) { return op; }
	public void sendMessage(String message) { Server.print("[Steve] " + message); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { Server.print("Sound " + sound + " at " + location + " for Steve"); }
	public PlayerInventory getInventory() { return new PlayerInventory(this); }
	public String toString() { return "Steve"; }
}
