// Stand-in for the Bukkit server API (no registry serves it): nested maps read and written by dotted paths.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	protected Map<String, Object> map = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	Map<String, Object> parent(String[] k, boolean make) {
		Map<String, Object> m = map;
		for (int i = 0; i < k.length - 1 && m != null; i++) {
			if (make && !(m.get(k[i]) instanceof Map))
				m.put(k[i], new LinkedHashMap<>());
			m = m.get(k[i]) instanceof Map ? (Map<String, Object>) m.get(k[i]) : null;
		}
		return m;
	}

	public Object get(String path) {
		String[] k = path.split("\\.");
		Map<String, Object> m = parent(k, false);
		return m == null ? null : m.get(k[k.length - 1]);
	}

	public void set(String path, Object value) {
		String[] k = path.split("\\.");
		if (value == null) {
			Map<String, Object> m = parent(k, false);
			if (m != null)
				m.remove(k[k.length - 1]);
		} else
			parent(k, true).put(k[k.length - 1], value);
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public int getInt(String path) {
		return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public List<String> getStringList(String path) {
		List<String> l = new ArrayList<>();
		if (get(path) instanceof List)
			for (Object o : (List<?>) get(path))
				l.add(String.valueOf(o));
		return l;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		if (!(get(path) instanceof Map))
			return null;
		ConfigurationSection s = new ConfigurationSection();
		s.map = (Map<String, Object>) get(path);
		return s;
	}

	/**
	 * deep is ignored and only top-level keys come back, unlike Bukkit, which with deep true also
	 * lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<>(map.keySet());
	}
}
