/*
 * Runs the Feedmemod mod on the stub server and checks what it prints. Each test may write a
 * config file into a temporary folder, then passes console lines to start, which builds a new
 * MinecraftServer over that folder and returns everything printed. The lines join players, set
 * food or health, advance ticks, and send or tab-complete /autofeed commands. Config files and the
 * clientWorld flag persist across start calls within one test, so their order matters.
 */
package com.cytenor.feedmemod;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.server.MinecraftServer;

public class FeedmemodTest {
	private static final String USAGE = "/autofeed [enable|disable|status|set <player> <enable|disable|status>|"
			+ "global <enable|disable>]";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Copied into each new server's world as field_72995_K. JUnit builds a new test object per
	 * test, so it starts false in each test.
	 */
	private boolean clientWorld;

	/**
	 * Overwrites the file that start reads back. With no arguments only the [general] header
	 * remains, so every setting takes its default.
	 */
	private Path config(String... settings) throws Exception {
		String text = "[general]\n" + String.join("\n", settings);
		return Files.write(folder.getRoot().toPath().resolve("feedmemod.cfg"), text.getBytes());
	}

	/**
	 * Console lines are read until they run out. Chat replies appear in the result because the
	 * stub senders print them.
	 */
	private String start(String... lines) throws Exception {
		MinecraftServer server = new MinecraftServer();
		server.world.field_72995_K = clientWorld;
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			String console = String.join("\n", lines);
			server.start(Feedmemod.class, folder.getRoot(), new ByteArrayInputStream(console.getBytes()));
		} finally {
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void preInitWritesDefaultsReadsEditsAndRegistersTheHandler() throws Exception {
		start();
		String written = new String(Files.readAllBytes(folder.getRoot().toPath().resolve("feedmemod.cfg")));
		assertEquals(17, written.split("\n").length);
		assertThat(written, containsString(
				"# The hunger level (out of 20) below which auto-feed triggers\nHunger Threshold=20"));

		config("Hunger Threshold=15", "Enable Debug Logs=true");
		// With threshold 15, food 15 is left alone and food 14 is fed back to 20, with the debug
		// line printed just before the state line.
		String out = start("join Ann", "food Ann 15", "tick", "food Ann 14", "tick");
		assertThat(out, containsString("Ann food 15"));
		assertThat(out, containsString("Auto-fed player: Ann\nAnn food 20"));

		// The value abc fails the stub's integer pattern, so it is rewritten as the default 10.
		// With threshold 50, Bea at food 20 still goes unfed and keeps the stub's starting
		// saturation of 5.0.
		Path file = config("Hunger Threshold=50", "Cooldown Ticks=abc");
		assertThat(start("join Bea", "tick"), containsString("Bea food 20 saturation 5.0"));
		assertThat(new String(Files.readAllBytes(file)), containsString("Cooldown Ticks=10"));
	}

	@Test
	public void feedsBelowTheThresholdOncePerCooldown() throws Exception {
		// Ticks run 1, then 2 to 10, then 11. Food 19 is fed at tick 1, while food 5 waits out the
		// 10-tick cooldown and is fed at tick 11, so saturation goes 5.0, 6.0, 7.0.
		String out = start("join Cal", "food Cal 19", "tick", "food Cal 5", "tick 9", "tick");
		assertEquals(20, out.split("particle CLOUD").length - 1);
		assertThat(out, containsString("sound entity.player.burp (PLAYERS) at 0.00 64.00 0.00\nCal food 20 saturation 6.0"));
		assertThat(out, containsString("Cal food 5 saturation 6.0 health 20.0\nparticle"));
		assertThat(out, containsString("Cal food 20 saturation 7.0"));
	}

	@Test
	public void healsAtMostOnceIn30Ticks() throws Exception {
		// The hurt takes health to 15 after tick 29. The feed at tick 30 heals it to 16, and the
		// next feed, within ticks 31 to 59, adds no health.
		String out = start("join Dan", "tick 29", "hurt Dan 5", "food Dan 5", "tick", "food Dan 5", "tick 29");
		assertThat(out, containsString("Dan food 20 saturation 6.0 health 16.0"));
		assertThat(out, containsString("Dan food 20 saturation 7.0 health 16.0"));
	}

	@Test
	public void feedsNobodyWhenSwitchedOffOrOnAClientWorld() throws Exception {
		// Three new servers: Eve is disabled by command, Fay by config, and Gus runs on default
		// settings in a world marked client-side.
		assertThat(start("join Eve", "Eve /autofeed disable", "food Eve 5", "tick"), containsString("Eve food 5"));
		config("Enable Auto Feed=false");
		assertThat(start("join Fay", "food Fay 5", "tick"), containsString("Fay food 5"));
		config();
		clientWorld = true;
		assertThat(start("join Gus", "food Gus 5", "tick"), containsString("Gus food 5"));
	}

	@Test
	public void saturationIsZeroWhenDisabledAndHeldAtTheConfiguredAmount() throws Exception {
		config("Enable Saturation=false");
		assertThat(start("join Hal", "food Hal 5", "tick"), containsString("Hal food 20 saturation 0.0"));
		config("Saturation Amount=6");
		// The second feed, after the cooldown, leaves saturation at the configured 6.0 instead of
		// adding to it.
		String out = start("join Ian", "food Ian 5", "tick", "food Ian 5", "tick 10");
		assertThat(out, containsString("Ian food 20 saturation 6.0"));
		assertThat(out, not(containsString("saturation 7.0")));
	}

	@Test
	public void selfToggleIsForPlayersOnly() throws Exception {
		// A bare /autofeed toggles the setting. A line starting with / is sent by the console,
		// which prints as [Server].
		assertEquals("[Jay] Auto-feed is now disabled for you.\n[Jay] Auto-feed is now enabled for you.\n"
				+ "[Server] Only players can use this command for self-toggle.\n",
				start("join Jay", "Jay /autofeed", "Jay /autofeed", "/autofeed"));
	}

	@Test
	public void playerSubcommands() throws Exception {
		assertEquals("[Kim] Auto-feed has been disabled for you.\n[Kim] Auto-feed is currently disabled.\n"
				+ "[Kim] Auto-feed has been enabled for you.\n[Kim] Invalid subcommand. Use " + USAGE + "\n",
				start("join Kim", "Kim /autofeed disable", "Kim /autofeed status", "Kim /autofeed enable",
						"Kim /autofeed on"));
	}

	@Test
	public void setActsOnTheNamedPlayer() throws Exception {
		assertEquals("[Server] \u00a7aAuto-feed for Lee has been disabled.\n"
				+ "[Server] \u00a7eAuto-feed is currently disabled for Lee.\n[Server] \u00a7cPlayer 'Bob' not found.\n"
				+ "[Server] \u00a7cInvalid action. Use 'enable', 'disable', or 'status'.\n",
				start("join Lee", "/autofeed set Lee disable", "/autofeed set Lee status", "/autofeed set Bob enable",
						"/autofeed set Lee on"));
	}

	@Test
	public void globalActsOnEveryPlayer() throws Exception {
		// Max's disable covers both players, so neither is fed. The console's on is rejected and
		// changes nothing.
		String out = start("join Max", "join Mia", "Max /autofeed global disable", "/autofeed global on", "food Max 5",
				"food Mia 5", "tick");
		assertThat(out, containsString("[Max] \u00a7aAuto-feed has been disabled for all players.\n"
				+ "[Server] \u00a7cInvalid action. Use 'enable' or 'disable'.\nMax food 5 saturation 5.0 health 20.0\nMia food 5"));
	}

	@Test
	public void tabCompletesTheWordsThatStartWithWhatIsTyped() throws Exception {
		// The stub keeps a trailing empty word for tab lines, so a trailing space lists every
		// option. S gives status and set because case is ignored.
		assertEquals("[enable, disable, status, set, global]\n[status, set]\n[Ned, Nia]\n[enable, disable]\n[disable]\n",
				start("join Ned", "join Nia", "tab Ned /autofeed ", "tab Ned /autofeed S", "tab Ned /autofeed set n",
						"tab Ned /autofeed global ", "tab Ned /autofeed set Nia d"));
	}

	@Test
	public void everyPlayerMayUseTheRegisteredCommand() throws Exception {
		// Ola gets a reply only because the stub server lets players run commands whose required
		// permission level is 0.
		assertEquals(USAGE + "\n[Ola] Auto-feed is currently enabled.\n", start("join Ola", "help", "Ola /autofeed status"));
	}
}
