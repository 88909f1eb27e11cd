/*
 * End-to-end tests that drive the plug-in through the stub server: start() empties its data folder
 * and loads it once, then each test feeds console lines through run() and checks the printed text
 * or what landed in playerdata/<lower-case name>.yml and stats.yml. All tests share that one
 * server and plug-in, so each uses its own player names, and a repeated join, as Admin's, replaces
 * the earlier player. Per category a player file holds T, C and L, which the assertions treat as
 * progress, count needed and level.
 */
package me.sa;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Runs in target/srv: the plug-in is loaded from target/classes through its plugin.yml and driven by console lines.
class SlightyAchievementsTest {
	/**
	 * Must match the folder the stub derives from the plugin.yml name, under the working
	 * directory.
	 */
	static final File data = new File("plugins/Slighty_Achievements");
	static final String[] CATS = { "Shift", "Jump", "Place", "Break" };

	@BeforeAll
	static void start() throws Exception {
		// Deletes the deepest paths first, since File.delete cannot remove a folder that still
		// holds files.
		if (data.exists())
			try (Stream<Path> s = Files.walk(data.toPath())) {
				s.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		JavaPlugin.load(new File("../classes"));
	}

	/**
	 * Captures standard output, where stub players and the console print, and restores it in
	 * finally so a throwing line cannot leave it captured; an empty result means nothing was sent.
	 */
	static String run(String... lines) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(b, true, StandardCharsets.UTF_8));
		try {
			for (String l : lines)
				Server.console(l);
		} finally {
			System.setOut(out);
		}
		return b.toString(StandardCharsets.UTF_8);
	}

	static YamlConfiguration yml(String name) {
		return YamlConfiguration.loadConfiguration(new File(data, name));
	}

	// Need + 1 actions count silently, the next one levels up: need doubled, level 1, the reward run by the console.
	static void levelsUp(String p, String cat, String action, int ticks) {
		int need = M.get().getConfig().getInt(cat + ".Need");
		run("join " + p);
		// With Need 5, six actions print nothing and the seventh levels up, so stats.yml counts
		// all seven while T restarts at 0 and C becomes 10; ticks lets the jump wait pass between
		// actions.
		for (int i = 0; i <= need; i++)
			assertEquals("", run(action + " " + p, "tick " + ticks));
		String out = run(action + " " + p);
		// The stub server prints a command that no plug-in declares as run by CONSOLE, which is
		// how the reward shows up.
		String reward = M.get().getConfig().getString(cat + ".Command").replace("<PLAYER>", p);
		assertEquals("[" + p + "] §aNext Level!!! " + cat + ": 1\n* CONSOLE ran: /" + reward + "\n", out);
		YamlConfiguration pd = yml("playerdata/" + p.toLowerCase() + ".yml");
		assertEquals(0, pd.getInt(cat + ".T"));
		assertEquals(need * 2, pd.getInt(cat + ".C"));
		assertEquals(1, pd.getInt(cat + ".L"));
		assertEquals(need + 2, yml("stats.yml").getInt(cat + "." + p.toLowerCase()));
	}

	// A block event that another plug-in cancelled (a protected area) counts nothing.
	static void cancelledCountsNothing(String p, String cat, PlayerEvent e) {
		// Fired directly because console lines only produce uncancelled events; T is 0 after
		// levelsUp, so a counted event would make it 1.
		e.setCancelled(true);
		Bukkit.getServer().getPluginManager().callEvent(e);
		assertEquals(0, yml("playerdata/" + p.toLowerCase() + ".yml").getInt(cat + ".T"));
	}

	@Test
	void startWritesDefaultConfig() throws Exception {
		assertArrayEquals(M.class.getResourceAsStream("/config.yml").readAllBytes(),
				Files.readAllBytes(new File(data, "config.yml").toPath()));
	}

	@Test
	void joinSetsUpEachCategoryAndKeepsProgress() {
		run("join Newbie");
		File f = new File(data, "playerdata/newbie.yml");
		YamlConfiguration pd = YamlConfiguration.loadConfiguration(f);
		for (String c : CATS) {
			assertEquals(M.get().getConfig().getInt(c + ".Need"), pd.getInt(c + ".C"));
			assertEquals(0, pd.getInt(c + ".T") + pd.getInt(c + ".L"));
			assertTrue(yml("stats.yml").contains(c + ".newbie"), c);
		}
		assertEquals("Newbie", yml("stats.yml").getString("Players.newbie"));
		// A second join must keep saved progress and rebuild only a category that is missing, from
		// the config.
		pd.set("Shift.T", 7);
		pd.set("Break", null);
		assertDoesNotThrow(() -> pd.save(f));
		run("join Newbie");
		assertEquals(7, yml("playerdata/newbie.yml").getInt("Shift.T"));
		assertEquals(M.get().getConfig().getInt("Break.Need"), yml("playerdata/newbie.yml").getInt("Break.C"));
	}

	@Test
	void shiftLevelsUp() {
		levelsUp("Sneaker", "Shift", "sneak", 0);
	}

	@Test
	void jumpLevelsUpCountingOncePerTenTicksAndNotFlying() {
		levelsUp("Jumper", "Jump", "jump", 10);
		// The first tick outlasts the wait left by the last jump in levelsUp. The jump 9 ticks
		// later is refused, yet the next, 10 ticks after the first counted one, counts, so a
		// refused jump does not restart the wait; the jump while flying counts nothing, which
		// leaves 2.
		run("tick 10", "jump Jumper", "tick 9", "jump Jumper", "tick 1", "jump Jumper", "tick 10", "fly Jumper",
				"jump Jumper");
		assertEquals(2, yml("playerdata/jumper.yml").getInt("Jump.T"));
	}

	@Test
	void placeLevelsUp() {
		levelsUp("Placer", "Place", "place", 0);
		cancelledCountsNothing("Placer", "Place", new BlockPlaceEvent(Bukkit.getPlayer("Placer")));
	}

	@Test
	void breakLevelsUp() {
		levelsUp("Breaker", "Break", "break", 0);
		cancelledCountsNothing("Breaker", "Break", new BlockBreakEvent(Bukkit.getPlayer("Breaker")));
	}

	@Test
	void adminHelpOnlyForAdminsInGame() {
		run("join Admin op", "join Guest");
		assertTrue(run("Admin /asa").contains("[Admin] §7/asa reset <PLAYER>"));
		assertEquals("[CONSOLE] §4[ERROR]: §cYou cannot use this command from the console.\n", run("/asa"));
		assertEquals("[Guest] §4You do not have permissions to use this command.\n", run("Guest /asa"));
	}

	@Test
	void debugTogglesFuncionaMessages() {
		run("join Debugger op");
		// One sneak line fires two toggle events yet reports 1; the second /asa db switches the
		// messages off, so the sneak after it prints nothing.
		assertTrue(run("Debugger /asa db", "sneak Debugger").contains("[Debugger] §aFunciona Shift: 1."));
		assertEquals("[Debugger] §aHas salido de la db.\n", run("Debugger /asa db", "sneak Debugger"));
	}

	@Test
	void resetDeletesProgressAndKicks() {
		run("join Admin op", "join Victim", "place Victim", "break Victim");
		assertEquals("[Admin] §cThe user has to be connected.\n", run("Admin /asa reset Nobody"));
		assertEquals("[Admin] §7Use: /asa reset <PLAYER>\n", run("Admin /asa reset"));
		assertEquals("* Victim was kicked: \n[Admin] §aYou have successfully reset this player.\n",
				run("Admin /asa reset victim"));
		assertNull(Bukkit.getPlayer("Victim"));
		assertFalse(new File(data, "playerdata/victim.yml").exists());
		for (String c : CATS)
			assertFalse(yml("stats.yml").contains(c + ".victim"), c);
	}

	@Test
	void progressMenuShowsOwnNumbers() {
		run("join Reader", "place Reader", "place Reader", "break Reader");
		String out = run("Reader /sa");
		assertTrue(out.startsWith("* Reader opens §bSlighty Achievements (9 slots)\n"), out);
		// Splitting on the marker yields one piece more than its occurrences, since text follows
		// the last item.
		assertEquals(4, out.split("- BOOK").length - 1);
		assertTrue(out.contains("- BOOK §bPlace: §7Level: §a0 | §7Progress: §a2§7/§a"
				+ M.get().getConfig().getInt("Place.Need") + "\n"), out);
		assertTrue(out.contains("- BOOK §bBreak: §7Level: §a0 | §7Progress: §a1§7/§a"), out);
	}

	@Test
	void rankingListsPlayersByCount() {
		run("join Low", "join High", "sneak High", "sneak High", "sneak High", "sneak Low");
		String out = run("High /sa top");
		assertTrue(out.startsWith("* High opens §aSlighty Achievements §c- §bTop (9 slots)\n"), out);
		String shift = out.substring(out.indexOf("- BOOK §bShift"), out.indexOf("- BOOK §bJump"));
		// The Shift book must list high, with 3 sneaks, above low, with 1; the slice assumes that
		// book comes before the Jump book.
		assertTrue(shift.indexOf("# high : 3") > 0 && shift.indexOf("# high : 3") < shift.indexOf("# low : 1"), shift);
		assertEquals(4, out.split("- BOOK").length - 1);
	}
}
