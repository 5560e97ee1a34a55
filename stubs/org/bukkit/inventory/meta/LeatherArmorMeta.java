// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
	public void setColor(Color color) { values.put("color", color); }
}
