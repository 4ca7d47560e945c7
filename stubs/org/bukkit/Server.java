// Stand-in for the game server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

/**
 * A class driven by scripted text lines, whereas Bukkit's Server is an interface.
 */
public class Server {

	public final Map<String, Command> commands = new HashMap<>();
	public final List<BukkitRunnable> tasks = new ArrayList<>();
	public final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	public CommandSender console = System.out::println;

	public static Server load() throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = new Server();
		((Map<?, ?>) description.get("commands")).keySet().forEach(name -> server.commands.put((String) name, new Command()));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(server, (String) description.get("name"));
		plugin.onEnable();
		return server;
	}

	/**
	 * Returns the server itself, where Bukkit hands back a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	private void callEvent(Object event) throws Exception {
		for(Listener listener : listeners) {
			for(var method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	/**
	 * Ignores its argument and clears every listener, task and command, whereas Bukkit disables
	 * only the given plugin and calls its onDisable first.
	 */
	public void disablePlugin(JavaPlugin plugin) {
		listeners.clear();
		tasks.clear();
		commands.clear();
	}

	public void act(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		switch(words[0]) {
			case "join" -> players.put(words[1], new Player(words[1], List.of(words).subList(2, words.length)));
			case "look" -> players.get(words[1]).location = new Location(0, 0, 0, Float.parseFloat(words[2]), Float.parseFloat(words[3]));
			case "sneak", "unsneak" -> {
				callEvent(new PlayerToggleSneakEvent(players.get(words[1])));
				players.get(words[1]).sneaking = words[0].equals("sneak");
			}
			case "tick" -> {
				for(int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
					tasks.removeIf(task -> !task.tick());
				}
			}
			case "quit" -> callEvent(new PlayerQuitEvent(players.remove(words[1])));
			default -> {
				int at = words[0].startsWith("/") ? 0 : 1;
				CommandSender sender = at == 0 ? console : players.get(words[0]);
				String label = words[at].substring(1);
				Command command = commands.get(label);
				if(command == null) {
					sender.sendMessage("Unknown command");
				}else {
					command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length));
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = load();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			server.act(in.nextLine());
		}
	}

}
