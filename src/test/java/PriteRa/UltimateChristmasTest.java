/*
 * Runs the plug-in inside the stub server and checks what it prints. Each test feeds console lines
 * through System.in, and Server.main loads the plug-in from a temporary plugins folder. The test
 * then reads back everything written to standard out. captureOutput swaps System.out for a buffer
 * before each test, and restoreOutput puts the real stream back. run empties that buffer after
 * each server start, so several starts in one test can be checked apart. Files the plug-in writes
 * under UltimateChristmas stay between starts within one test, so a test can edit config.yml or
 * messages.yml and start again.
 */
package PriteRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UltimateChristmasTest {
	/**
	 * Gives each test a new empty folder, deleted afterwards, whose root is passed to Server.main
	 * as the plugins folder, so every test begins with no config files.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so restoreOutput can put the real stream back; without it, later tests and JUnit would
	 * keep printing into this test's buffer.
	 */
	private final PrintStream stdout = System.out;

	@Before
	public void captureOutput() throws IOException {
		// Autoflush makes each println reach the buffer at once, and UTF-8 matches how run decodes
		// the buffer.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@After
	public void restoreOutput() {
		System.setOut(stdout);
	}

	// starts the stand-in server on these console lines and returns what it printed.
	private String run(String... lines) throws Exception {
		// Lines are joined with no trailing newline; readLine still returns the last one, then
		// null ends the server loop and disables the plug-in. With no lines, run() just enables
		// and disables.
		return run(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
	}

	private String run(InputStream console) throws Exception {
		System.setIn(console);
		// main returns only after the input ends or a stop line is read, so the buffer holds the
		// whole session by the next line.
		Server.main(new String[] { plugins.getRoot().getPath() });
		String printed = out.toString("UTF-8");
		// Emptied so that a second run in the same test returns only its own output, and so later
		// reads of out see only new lines.
		out.reset();
		return printed;
	}

	private Path file(String name) {
		return plugins.getRoot().toPath().resolve("UltimateChristmas").resolve(name);
	}

	private void edit(String name, String from, String to) throws IOException {
		Files.write(file(name), new String(Files.readAllBytes(file(name)), "UTF-8").replace(from, to).getBytes("UTF-8"));
	}

	private static int count(String text, String part) {
		// Limit -1 keeps trailing empty strings, so a part at the very end still counts: "a\nb\n"
		// split on "\n" gives ["a", "b", ""], length 3, count 2. Pattern.quote makes "[" and "{"
		// literal.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	private static String forty(String line) {
		// Forty spawns, because the tests expect some but not all of them to be dressed.
		return String.join("\n", Collections.nCopies(40, line));
	}

	@Test
	public void enableWritesFilesAndAddsGiftRecipe() throws Exception {
		String printed = run();
		assertTrue(Files.exists(file("config.yml")) && Files.exists(file("messages.yml")));
		assertTrue(printed.startsWith("Recipe [III, ICI, III] {I=CHEST, C=DIAMOND} -> SKULL_ITEM x1:3 {owner=GiftSkinOwner, name=Christmas Gift}\n"
				+ "[Console] UltimateChristmas enabled, by SnowyDev.\n"));
		assertTrue(printed.endsWith("[Console] UltimateChristmas disabled, by SnowyDev.\n"));
	}

	@Test
	public void bothCommandsListTheCommands() throws Exception {
		String printed = run("/uc", "/ultimatechristmas");
		assertEquals(2, count(printed, "[Steve] UltimateChristmas commands:\n[Steve] /uc time - time left until Christmas\n"));
		// Two listings of five lines each make ten "[Steve] " lines.
		assertEquals(10, count(printed, "[Steve] "));
	}

	@Test
	public void reloadReadsTheEditedFilesOnlyForStaff() throws Exception {
		run();
		String printed = run(new InputStream() {
			private InputStream lines;

			public int read() throws IOException {
				// The edit waits until the server first reads console input, which main does only
				// after onEnable. So the new message can come only from the reload, not from
				// enabling.
				if (lines == null) {
					edit("messages.yml", "UltimateChristmas reloaded.", "Edited.");
					lines = new ByteArrayInputStream("op\n/uc reload".getBytes("UTF-8"));
				}
				return lines.read();
			}
		});
		assertTrue(printed.contains("Sound ORB_PICKUP at 0.00 64.00 0.00 for Steve\n[Steve] Edited.\n"));
		// A new server starts with Steve not opped, so the same command is refused.
		assertTrue(run("/uc reload").contains("[Steve] You do not have permission.\n"));
	}

	@Test
	public void timeCountsDownToTheNextChristmas() throws Exception {
		// "[0-3]?\\d?\\d" accepts one to three digits with a leading 0 to 3, and (?s) lets .* span
		// the other lines.
		assertTrue(run("/uc time").matches("(?s).*\\[Steve\\] Christmas is in [0-3]?\\d?\\d days, \\d+ hours, \\d+ minutes and \\d+ seconds\\.\n.*"));
	}

	@Test
	public void spawnTreeBuildsItAndShowsParticlesUntilItIsRemoved() throws Exception {
		// Breaking prints "set to AIR" after the listeners run. parts[0] is everything up to that
		// point, and parts[1] holds the second tick, which must show no particles.
		String[] parts = run("op", "/uc spawn tree", "tick", "break 0 64 0", "tick").split("set to AIR");
		String printed = parts[0];
		assertFalse(parts[1].contains("Particle"));
		// 18 logs, 65 leaves and 7 gold blocks: 90 blocks in all.
		assertEquals(18, count(printed, "set to LOG\n"));
		assertEquals(65, count(printed, "set to LEAVES_2\n"));
		assertEquals(7, count(printed, "set to GOLD_BLOCK\n"));
		// The trunk starts at the player's block, 0 64 0, and a gold block sits 13 higher, at 0 77
		// 0.
		assertTrue(printed.contains("Block 0 64 0 set to LOG\n") && printed.contains("Block 0 77 0 set to GOLD_BLOCK\n"));
		// parts[0] ends with "Block 0 64 0 " because the split cut off "set to AIR". So this
		// checks that the sound, then one tick's two particle lines, are the last output before
		// the break.
		assertTrue(printed.contains("Sound ORB_PICKUP at 0.00 64.00 0.00 for Steve\n"
				+ "Particle COLOURED_DUST at 0.00 70.00 0.00 count 300 offsets 3.0 6.0 3.0 speed 1.0 radius 5\n"
				+ "Particle FIREWORKS_SPARK at 0.00 75.00 0.00 count 15 offsets 3.0 4.0 3.0 speed 0.0 radius 8\nBlock 0 64 0 "));
	}

	@Test
	public void spawnSnowmanDropsGiftsUntilItDies() throws Exception {
		// The text before "Killed" covers the first 200 ticks; printed[1] covers the 200 ticks
		// after every entity is removed.
		String[] printed = run("op", "/uc spawn snowman", "tick 200", "kill", "tick 200").split("Killed");
		assertTrue(printed[0].matches("(?s).*SNOWMAN#\\d+ named Snowman Claus Assistant\n.*"));
		assertEquals(20, count(printed[0], "Particle SNOWBALL_BREAK at 0.00 64.00 0.00 count 50"));
		int gifts = count(printed[0], "Dropped SKULL_ITEM x1:3 {owner=GiftSkinOwner, name=Christmas Gift}");
		assertTrue(gifts > 0 && gifts < 20);
		// Each gift drop comes with one "max health 40.0" line, so the two counts must match.
		assertEquals(gifts, count(printed[0], "max health 40.0"));
		assertFalse(printed[1].contains("Particle") || printed[1].contains("Dropped"));
	}

	@Test
	public void hatsPutTheNamedSkullOnSteve() throws Exception {
		// An English and a Spanish name for each hat, so each hat must appear twice.
		String printed = run("/uc hats gift", "/uc sombreros regalo", "/uc hats santaclaus", "/uc sombreros papanoel");
		assertEquals(2, count(printed, "Steve helmet SKULL_ITEM x1:3 {owner=PresentHatOwner, name=Gift Hat}\nSound ORB_PICKUP"));
		assertEquals(2, count(printed, "Steve helmet SKULL_ITEM x1:3 {owner=RedHatOwner, name=Santa Claus Hat}\nSound ORB_PICKUP"));
	}

	@Test
	public void wrongInputIsAnswered() throws Exception {
		String printed = run("op", "/uc spawn", "/uc spawn dragon", "/uc hats", "/uc hats crown", "/uc foo");
		// A missing and an unknown spawn name both give the spawn usage; a missing and an unknown
		// hat give the hats usage.
		assertEquals(2, count(printed, "[Steve] Invalid arguments, use /UC SPAWN <SPAWN> (Snowman or Tree)\n"));
		assertEquals(2, count(printed, "[Steve] Invalid arguments, use /UC HATS <HAT>\n"));
		assertTrue(printed.contains("[Steve] Unknown command, type /uc for the list.\n"));
		// A new server, so Steve is not opped here and no block may be set.
		printed = run("/uc spawn tree");
		assertTrue(printed.contains("[Steve] You do not have permission.\n"));
		assertFalse(printed.contains("Block"));
	}

	@Test
	public void someZombiesAreDressedAsZombieClaus() throws Exception {
		String printed = run(forty("spawn ZOMBIE"));
		int dressed = count(printed, " named Zombie Claus\n");
		assertTrue(dressed > 0 && dressed < 40);
		// Each dressed zombie gets four red items.
		assertEquals(4 * dressed, count(printed, "{color=RED}"));
		assertEquals(dressed, count(printed, " effect FIREWORK_EXPLODE\n"));
		assertFalse(run(forty("spawn SNOWMAN")).contains("{color=RED}"));
		// With ACTIVATE false, no zombie may be dressed.
		edit("config.yml", "ACTIVATE: true", "ACTIVATE: false");
		assertFalse(run(forty("spawn ZOMBIE")).contains("{color=RED}"));
	}

	@Test
	public void breakingAGiftGivesAnEnabledItem() throws Exception {
		// Placing stone splits the output. printed[0] holds the break of the gift skull, and
		// printed[1] holds the breaks of the stone and of a skull with another owner, both of
		// which must give nothing.
		String[] printed = run("place SKULL 1 64 1 GiftSkinOwner", "break 1 64 1", "place STONE 2 64 2", "break 2 64 2",
				"place SKULL 3 64 3 RedHatOwner", "break 3 64 3").split("set to STONE");
		// Any one of three items is accepted, since the gift's content can differ between runs.
		assertTrue(printed[0].matches("(?s).*Steve gets (COOKIE x1:0 \\{name=Christmas Cookies, lore=\\[Baked by Santa\\]"
				+ "|DIAMOND x1:0 \\{name=Christmas Diamond, lore=\\[For the nice ones\\]"
				+ "|GOLD_INGOT x1:0 \\{name=Christmas Gold, lore=\\[Merry Christmas!\\])\\}\n.*"));
		assertTrue(printed[0].contains("firework {effects=[FireworkEffect[RED, GREEN, WHITE]], power=1}\n"));
		assertFalse(printed[1].contains("Steve gets") || printed[1].contains("firework"));
	}

	@Test
	public void helixRisesInASpiral() throws Exception {
		run();
		// Called after run() has ended; Bukkit.getWorld still works because Bukkit keeps the last
		// server started.
		TreeUtils.runHelix(new Location(Bukkit.getWorld("world"), 0, 64, 0));
		String[] lines = out.toString("UTF-8").split("\n");
		assertTrue(lines.length > 1400);
		double lowest = 99, highest = 0;
		for (String line : lines) {
			String[] words = line.split(" ");
			// Words 3 to 5 are x y z from "Particle HAPPY_VILLAGER at x y z ...", and every line
			// must be this particle.
			assertEquals("HAPPY_VILLAGER", words[1]);
			double y = Double.parseDouble(words[4]);
			// Radius shrinks linearly with height. At y 64 it is 5/3 ≈ 1.67 and at y 69 it is 0.
			// The 0.02 tolerance covers printing to two decimals.
			assertEquals((69 - y) / 3, Math.hypot(Double.parseDouble(words[3]), Double.parseDouble(words[5])), 0.02);
			lowest = Math.min(lowest, y);
			highest = Math.max(highest, y);
		}
		// The spiral must reach from the given y, 64, to five blocks above it.
		assertEquals(64, lowest, 0.01);
		assertEquals(69, highest, 0.01);
	}
}
