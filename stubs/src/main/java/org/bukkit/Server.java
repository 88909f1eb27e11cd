// Stand-in for the Bukkit server API (no registry serves it): the server, its console (standard input) and the start that loads plugins/*.jar.
package org.bukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;

public class Server {
	public final Map<String, Player> players = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	final PluginManager pm = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final CommandSender console = new CommandSender() {
		public void sendMessage(String m) {
			System.out.println("[CONSOLE] " + m);
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public PluginManager getPluginManager() {
		return pm;
	}

	public boolean dispatchCommand(CommandSender s, String line) {
		String[] a = line.split(" ");
		Command c = commands.get(a[0].toLowerCase());
		// A command that no loaded plug-in declares is only printed as run here and returns false,
		// unlike Bukkit, which would run a matching server command or report it as unknown.
		if (c == null)
			System.out.println("* " + s.getName() + " ran: /" + line);
		return c != null && c.execute(s, a[0], Arrays.copyOfRange(a, 1, a.length));
	}

	public static void console(String line) {
		Server s = Bukkit.server;
		String[] w = line.trim().split(" +");
		if (line.startsWith("/")) {
			s.dispatchCommand(s.console, line.substring(1));
		} else if (w[0].equals("tick")) {
			s.scheduler.tick(Long.parseLong(w[1]));
		} else if (w[0].equals("join")) {
			Player p = new Player(w[1], w.length > 2 && w[2].equals("op"));
			s.players.put(w[1].toLowerCase(), p);
			s.pm.callEvent(new PlayerJoinEvent(p));
		} else if (w.length > 1 && w[1].startsWith("/")) {
			s.dispatchCommand(Bukkit.getPlayer(w[0]), line.substring(line.indexOf('/') + 1));
		} else {
			Player p = Objects.requireNonNull(Bukkit.getPlayer(w[1]), w[1] + " is not online");
			switch (w[0]) {
			case "sneak":
				for (int i = 0; i < 2; i++) {
					s.pm.callEvent(new PlayerToggleSneakEvent(p));
					p.sneaking = !p.sneaking;
				}
				break;
			case "jump":
				p.velocity = new Vector(0, 0.42, 0);
				s.pm.callEvent(new PlayerMoveEvent(p));
				break;
			case "fly":
				p.flying = !p.flying;
				break;
			case "place":
				s.pm.callEvent(new BlockPlaceEvent(p));
				break;
			case "break":
				s.pm.callEvent(new BlockBreakEvent(p));
				break;
			default:
				throw new IllegalArgumentException("unknown console line: " + line);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		File[] jars = new File("plugins").listFiles((d, n) -> n.endsWith(".jar"));
		for (File j : jars == null ? new File[0] : jars)
			JavaPlugin.load(j);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String l; (l = in.readLine()) != null;)
			try {
				if (!l.isBlank())
					console(l);
			} catch (Exception e) {
				System.out.println("! " + e);
			}
	}
}
