/*
 * Boots the stub Server against a freshly written config, joins Steve with JetPack.use, replays
 * text actions and checks his flight flag, velocity and received messages. start must run first,
 * since act and the tests use the server field it sets.
 */
package de.fenmevan.jetpack;

import static org.junit.Assert.*;

import de.fenmevan.jetpack.main.JetPack;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class JetPackTest {

	/**
	 * JavaPlugin.init reads plugins/<name>/config.yml, so this path assumes the plugin is named
	 * JetPack.
	 */
	private static final Path CONFIG = Path.of("plugins/JetPack/config.yml");

	private Server server;

	private Player start(String config, String... actions) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, config);
		server = Server.load();
		act("join Steve JetPack.use");
		act(actions);
		return server.players.get("Steve");
	}

	private void act(String... actions) throws Exception {
		for(String action : actions) {
			server.act(action);
		}
	}

	private String said(Player p) {
		return String.join("\n", p.messages).replace("§7[§cJetPack§7] ", "");
	}

	@Test
	public void loadWritesDefaultsAndKeepsValues() throws Exception {
		start("prefix: x\n");
		// Loaded keys keep their order and value, and copyDefaults appends only the absent lang
		// key.
		assertEquals("prefix: x\nlang: en\n", Files.readString(CONFIG));
	}

	@Test
	public void langPicksTextsAndAWrongOneDisablesThePlugin() throws Exception {
		assertEquals("§7[§cJetPack§7] §aDu hast das Jetpack Aktiviert! Sneak um zu Fliegen.", start("lang: DE\n", "Steve /jetpack on").messages.get(0));
		// Unknown command shows the command map was emptied, as the stub's disablePlugin does.
		assertEquals("Unknown command", said(start("lang: fr\n", "Steve /jetpack on")));
	}

	@Test
	public void onAndOff() throws Exception {
		Player p = start("", "Steve /jetpack ON", "Steve /jetpack on");
		assertTrue(p.allowFlight);
		act("Steve /jetpack Off", "Steve /jetpack off");
		assertFalse(p.allowFlight);
		assertEquals("§aYou have turn on your jetpack.\n§cYou have already activated the jetpack.\n"
				+ "§aYou have turn off your jetpack.\n§cYour jetpack isn't activ!", said(p));
	}

	@Test
	public void refusalsAndHelp() throws Exception {
		Player p = start("", "Steve /jetpack", "Steve /jetpack fly", "join Alex", "Alex /jetpack on");
		// A bare /jetpack and an unknown subcommand each print the help; the added newline lets
		// repeat(2) match.
		assertEquals("§9Help for JetPack\n§e/jetpack on §8| §7Turn on the jetpack\n§e/jetpack off §8| §7Turn off the jetpack\n".repeat(2), said(p) + "\n");
		assertEquals("§cNo permissions!", said(server.players.get("Alex")));
		server.console = message -> fail(message);
		act("/jetpack on");
	}

	@Test
	public void sneakPushesAlongTheViewUntilReleasedOrOff() throws Exception {
		// Yaw 90 with pitch 0 gives direction (-1, 0, 0), so an x of -0.8 means a 0.8 scale; Alex
		// never turned his on.
		Player p = start("", "join Alex", "Steve /jetpack on", "look Steve 90 0", "sneak Steve", "sneak Alex", "tick");
		var last = p.velocity;
		assertEquals(-0.8, last.x(), 1e-9);
		assertEquals(0, last.z(), 1e-9);
		assertNull(server.players.get("Alex").velocity);
		act("unsneak Steve", "tick", "sneak Steve", "Steve /jetpack off", "tick");
		// No later tick pushes, so the very same Vector remains.
		assertSame(last, p.velocity);
	}

	@Test
	public void quitTakesThePlayerOffTheList() throws Exception {
		Player p = start("", "Steve /jetpack on");
		act("quit Steve");
		assertFalse(JetPack.instance.jetpack.contains(p));
		assertFalse(p.allowFlight);
	}

}
