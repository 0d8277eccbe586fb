/*
 * Runs the plugin inside the stub server: each test feeds input lines to Server.main, captures
 * what the stubs print and matches it with regular expressions, or reads the saved config.yml. The
 * config is deleted before each test, so runs start from bundled defaults unless a test writes its
 * own.
 */
package PriteRa.DeiDropParty;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.*;

public class DropPartyTest {
	static final File CONFIG = new File("plugins/DeiDropParty/config.yml");

	@Before
	public void removeConfig() { CONFIG.delete(); }

	// Runs the README's start on these lines; gives what it prints.
	static String run(String... lines) throws Exception {
		// Restored in finally even if main throws; stdin is replaced each run.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try { Server.main(null); } finally { System.setOut(out); }
		return printed.toString("UTF-8");
	}

	static String config() throws IOException { return new String(Files.readAllBytes(CONFIG.toPath())); }

	@Test
	public void enablingWritesTheConfigAndGreetsTheConsole() throws Exception {
		// With no input, main goes from onEnable straight to onDisable.
		assertTrue(run().matches("(?s).*Is Activated.*Is Off.*"));
		assertTrue(config().startsWith("ITEMS:\n- 264"));
	}

	@Test
	public void onlyAnOperatorSetsTheBlock() throws Exception {
		// Only operators hold permissions in the stub, and the console is no player.
		assertTrue(run("op Op", "Op: /DropPartyBlock", "Guest: /DeiDropPartyBlock", "/DropPartyBlock")
				.matches("(?s).*Op\\] .*Correctly.*Guest\\] .*Permission.*CONSOLE\\] .*Must Be A Player.*"));
		assertTrue(config().endsWith("mundo: world\n  x: 0.0\n  y: 64.0\n  z: 0.0\n"));
	}

	@Test
	public void aPartyDropsEverySecondAtTheBlockUntilStopped() throws Exception {
		// /mark is unknown, so its reply stamps tick 39: no drop before it, two in the next 21
		// ticks, then drops follow the block to 9 9 9 until /DropParty again stops them.
		assertTrue(run("op Op", "Op: /DropParty", "tp Guest 5 5 5", "Op: /DropPartyBlock", "Op: /DropParty", "wait 39", "/mark",
				"wait 21", "tp Op 9 9 9", "Op: /DropPartyBlock", "wait 20", "Op: /DropParty", "wait 99").matches("(.*\n)*.*Not Be Frame(.*\n)*"
				+ "\\[Op\\] .*Started...\n\\[Guest\\] .*Started...\n\\[CONSOLE\\] Unknown command.\n(effect STEP_SOUND 1 at world 0.0 64.0"
				+ " 0.0\nsound ITEM_PICKUP at world 0.0 64.0 0.0\ndrop \\d+ \\w+ at world 0.0 63.35 0.0\n){2}.*BlockParty.\n.*\n.*\n"
				+ "drop .* 9.0 8.35 9.0\n\\[Op\\] .*Completed.\n\\[Guest\\] .*Completed.\n((?!drop).*\n)*"));
	}

	@Test
	public void infoGreetsThePlayerOrConsoleWithNoUsage() throws Exception {
		// No usage line may come between the banners, so the command must return true.
		assertTrue(run("Guest: /DeiDropPartyINFO", "/DeiDropPartyINFO").matches("(?s).*\\[Guest\\] \u00a76=+\n.*\u00a79 Hola:Guest\n.*\u00a79 Plugin Creado Por: SampleDev\n"
				+ "\\[Guest\\] \u00a76=+\n\\[CONSOLE\\] \u00a76=+\n.*Hola:CONSOLE\n.*"));
	}

	@Test
	public void aStackableItemDropsFromOneToBelowItsStackSize() throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), "ITEMS: [368]".getBytes());
		// split gives one piece more than matches; an amount of 0 or 16 would not match.
		assertEquals(299, run("op Op", "Op: /DropPartyBlock", "Op: /DropParty", "wait 6000").split("drop ([1-9]|1[0-5]) ENDER_PEARL at").length - 1);
	}
}
