// Stand-in for the Bukkit server API (no registry serves it): a plug-in loaded from a jar (or classes folder) through its plugin.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	URLClassLoader loader;
	File data;
	FileConfiguration config;

	public static JavaPlugin load(File jar) throws Exception {
		URLClassLoader cl = new URLClassLoader(new URL[] { jar.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		YamlConfiguration d;
		try (Reader r = new InputStreamReader(cl.findResource("plugin.yml").openStream(), StandardCharsets.UTF_8)) {
			d = YamlConfiguration.loadConfiguration(r);
		}
		JavaPlugin p = (JavaPlugin) cl.loadClass(d.getString("main")).getDeclaredConstructor().newInstance();
		p.loader = cl;
		p.data = new File("plugins", d.getString("name"));
		ConfigurationSection c = d.getConfigurationSection("commands");
		if (c != null)
			for (String n : c.getKeys(false))
				Bukkit.getServer().commands.put(n.toLowerCase(), new Command());
		p.onEnable();
		return p;
	}

	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public File getDataFolder() {
		return data;
	}

	public Command getCommand(String name) {
		return getServer().commands.get(name.toLowerCase());
	}

	public void saveDefaultConfig() {
		File f = new File(data, "config.yml");
		if (!f.exists())
			try (InputStream in = loader.findResource("config.yml").openStream()) {
				data.mkdirs();
				Files.copy(in, f.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	public FileConfiguration getConfig() {
		// Reads only the data-folder file, without the defaults Bukkit takes from the jar's
		// config.yml, so a key missing there reads as absent.
		if (config == null)
			config = YamlConfiguration.loadConfiguration(new File(data, "config.yml"));
		return config;
	}
}
