// Stand-in for the Bukkit API: values read by dotted paths.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileConfiguration {
	protected Object root;

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) { Object value = get(path); return value == null ? null : value.toString(); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object values = get(path);
		// Keeps every element as text; Bukkit skips all but strings and primitive wrappers.
		if (values instanceof List) for (Object value : (List<?>) values) list.add(String.valueOf(value));
		return list;
	}
}
