/*
 * Dresses a random share of spawning zombies in red leather armour, names them from the config and
 * plays a firework effect, but only while the config switch is on. Settings are read from Config
 * on every spawn event.
 */
package PriteRa;

import org.bukkit.Color;
import org.bukkit.EntityEffect;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ZombieClaus implements Listener {

	private UCMain plugin;

	public ZombieClaus(UCMain plugin) {
		this.plugin = plugin;
	}

	
	// roughly half of all spawning zombies are dressed up as zombie claus.
	@EventHandler
	public void onZombieSpawn(CreatureSpawnEvent event) {
		if(Config.getConfig().getBoolean("ULTIMATE_CHRISTMAS.SPAWNS.ZOMBIE_CLAUS.ACTIVATE")){
		// The value ranges from 3 to 202, and the check below passes for 3 to 100, which is 98 of
		// 200 values (about 49 percent). A number is drawn for every spawn, zombie or not.
		int randomNum = 3 + (int) (Math.random() * 200);
		if(event.getEntityType() == EntityType.ZOMBIE && randomNum <= 100){
			// Each piece gets its own stack and is dyed red on its meta, which only takes effect
			// once setItemMeta stores it back.
			ItemStack is1 = new ItemStack(Material.LEATHER_HELMET);
			LeatherArmorMeta HelmetMeta = (LeatherArmorMeta) is1.getItemMeta();
			HelmetMeta.setColor(Color.RED);
			is1.setItemMeta(HelmetMeta);
			
			ItemStack is2 = new ItemStack(Material.LEATHER_CHESTPLATE);
			LeatherArmorMeta ChestplateMeta = (LeatherArmorMeta) is2.getItemMeta();
			ChestplateMeta.setColor(Color.RED);
			is2.setItemMeta(ChestplateMeta);
			
			ItemStack is3 = new ItemStack(Material.LEATHER_LEGGINGS);
			LeatherArmorMeta LeggingsMeta = (LeatherArmorMeta) is3.getItemMeta();
			LeggingsMeta.setColor(Color.RED);
			is3.setItemMeta(LeggingsMeta);
			
			ItemStack is4 = new ItemStack(Material.LEATHER_BOOTS);
			LeatherArmorMeta BootsMeta = (LeatherArmorMeta) is4.getItemMeta();
			BootsMeta.setColor(Color.RED);
			is4.setItemMeta(BootsMeta);
			
			
	        event.getEntity().getEquipment().setHelmet(is1);
	        event.getEntity().getEquipment().setChestplate(is2);
	        event.getEntity().getEquipment().setLeggings(is3);
	        event.getEntity().getEquipment().setBoots(is4);
			
			// Replacing & with § turns the colour codes in the configured name into formatting.
			event.getEntity().setCustomName(Config.getConfig().getString("ULTIMATE_CHRISTMAS.SPAWNS.ZOMBIE_CLAUS.NAME").replace("&", "§"));
			event.getEntity().playEffect(EntityEffect.FIREWORK_EXPLODE);
			}
		}
	}

}
