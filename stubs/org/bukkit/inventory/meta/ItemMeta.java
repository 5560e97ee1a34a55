// Stand-in for the Bukkit API: an item's meta, kept as named values.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ItemMeta {
	protected final Map<String, Object> values = new LinkedHashMap<>();

	public void setDisplayName(String name) { values.put("name", name); }
	public void setLore(List<String> lore) { values.put("lore", lore); }
	public String toString() { return values.toString(); }
}
