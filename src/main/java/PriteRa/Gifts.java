/*
 * Turns breaking a placed gift head into a reward. When the broken block is a skull whose owner
 * matches the gift owner, it plays a spark effect, a sound and fireworks, then gives the player
 * one item chosen at random from UCMain.list. The item's material, damage, name and lore are read
 * from ULTIMATE_CHRISTMAS.GIFTS.DROPS.ITEMS.<entry>, with & color codes translated.
 */
package PriteRa;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Gifts implements Listener {
	private UCMain plugin;

	public Gifts(UCMain plugin) {
		this.plugin = plugin;
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onBreak(BlockBreakEvent event) {
		Player player = event.getPlayer();
		SkullMeta GiftMeta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
		GiftMeta.setOwner("GiftSkinOwner");
		GiftMeta.setDisplayName(Config.getConfig().getString("ULTIMATE_CHRISTMAS.GIFTS.NAME").replace("&", "§"));
		ItemStack Gift = new ItemStack(Material.SKULL, 1, (short) 3);
		Gift.setItemMeta(GiftMeta);

		if (event.getBlock().getType() == Material.SKULL
				&& GiftMeta.getOwner().equals(((Skull) event.getBlock().getState()).getOwner())) {
			event.getBlock().getLocation().getWorld().playEffect(event.getBlock().getLocation(),
					Effect.FIREWORKS_SPARK, 1000);
			event.getBlock().getLocation().getWorld().playSound(event.getBlock().getLocation(), Sound.ORB_PICKUP, 1.0F,
					1.0F);
			Fireworks.Fireworks(event.getBlock().getLocation());
			Random r = new Random();
			// UCMain.list must not be empty, since Random.nextInt(0) throws.
			String ir = UCMain.list.get(r.nextInt(UCMain.list.size()));
			ItemStack is = setItemData(ir);
			// addItem returns the stacks that did not fit, and these are dropped at the player's
			// location.
			for (ItemStack left : player.getInventory().addItem(is).values())
				player.getWorld().dropItemNaturally(player.getLocation(), left);
		}
	}

	public ItemStack setItemData(String s) {

		// ITEM holds a material name, optionally followed by :damage. For example, WOOL:14 gives
		// wool with damage 14; without a colon, the damage is 0.
		String[] args = Config.getConfig().getString("ULTIMATE_CHRISTMAS.GIFTS.DROPS.ITEMS." + s + ".ITEM").split(":");

		Material m = Material.matchMaterial(args[0]);
		ItemStack is = new ItemStack(m);
		is.setDurability(args.length > 1 ? Short.parseShort(args[1]) : 0);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&',
				Config.getConfig().getString("ULTIMATE_CHRISTMAS.GIFTS.DROPS.ITEMS." + s + ".NAME")));

		List<String> lore = new ArrayList<String>();
		for (String l : Config.getConfig().getStringList("ULTIMATE_CHRISTMAS.GIFTS.DROPS.ITEMS." + s + ".LORE")) {
			lore.add(ChatColor.translateAlternateColorCodes('&', l));
		}
		im.setLore(lore);
		is.setItemMeta(im);

		return is;
	}
}
