/*
 * Registers a shaped recipe in which eight chests around a diamond make one gift head, named from
 * ULTIMATE_CHRISTMAS.GIFTS.NAME and carrying the same skull owner as the snowman's gifts.
 */
package PriteRa;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.SkullMeta;

public class Crafting implements Listener {
	private UCMain plugin;

	public Crafting(UCMain plugin) {
		this.plugin = plugin;
	}

	/**
	 * Each call registers another recipe with the server.
	 */
	public static void craftGift() {
		SkullMeta GiftMeta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
		GiftMeta.setOwner("GiftSkinOwner");
		GiftMeta.setDisplayName(Config.getConfig().getString("ULTIMATE_CHRISTMAS.GIFTS.NAME").replace("&", "§"));
		ItemStack Gift = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		Gift.setItemMeta(GiftMeta);
		ShapedRecipe recipe = new ShapedRecipe(new ItemStack(Gift));
		recipe.shape("III", "ICI", "III");
		recipe.setIngredient('I', Material.CHEST);
		recipe.setIngredient('C', Material.DIAMOND);
		Bukkit.addRecipe(recipe);
	}

}
