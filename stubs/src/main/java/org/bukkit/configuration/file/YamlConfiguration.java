// Stand-in for the Bukkit server API (no registry serves it): a configuration kept in a YAML file, through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(Reader r) {
		YamlConfiguration y = new YamlConfiguration();
		Map<String, Object> m = new Yaml().load(r);
		if (m != null)
			y.map = m;
		return y;
	}

	public static YamlConfiguration loadConfiguration(File f) {
		if (!f.exists())
			return new YamlConfiguration();
		try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
			return loadConfiguration(r);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save(File f) throws IOException {
		f.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer w = new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.UTF_8)) {
			new Yaml(o).dump(map, w);
		}
	}
}
