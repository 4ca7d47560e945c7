// Stand-in for the game server's API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

	private Server server;
	private File configFile;
	private FileConfiguration config;

	public void init(Server server, String name) {
		this.server = server;
		configFile = new File("plugins/" + name, "config.yml");
		config = YamlConfiguration.loadConfiguration(configFile);
	}

	public abstract void onEnable();

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return server.commands.get(name);
	}

	/**
	 * Loaded once at init, without the bundled config.yml defaults Bukkit adds.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		}catch(IOException e) {
			e.printStackTrace();
		}
	}

}
