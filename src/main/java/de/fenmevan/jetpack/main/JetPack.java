/*
 * Plugin entry point that holds the shared state the other classes read through the static
 * instance: the list of players with the jetpack on, the message prefix and the language code.
 * onEnable sets the instance first, registers the sneak and quit listeners and the command
 * executor, then writes config defaults and reads prefix and lang.
 */
package de.fenmevan.jetpack.main;

import de.fenmevan.jetpack.commands.Command_JetPack;
import de.fenmevan.jetpack.listener.PlayerLeave;
import de.fenmevan.jetpack.listener.PlayerSneak;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class JetPack extends JavaPlugin{
	
	/**
	 * Assigned at the start of onEnable; the command and both listeners read everything through
	 * it.
	 */
	public static JetPack instance;
	
	/**
	 * Filled by "/jetpack on"; emptied per player by "/jetpack off" or on quit.
	 */
	public List<Player> jetpack = new ArrayList<>();
	
	public File locFile = new File("plugins/JetPack", "Config.yml");
	public FileConfiguration locCfg = YamlConfiguration.loadConfiguration(locFile);
	
	public String prefix = "";
	public String lang = "";
	
	@Override
	public void onEnable() {
		instance = this;
		loadListener();
		loadCommands();
		// This has to run before the reads below, so a config file lacking the keys still yields
		// the defaults.
		loadConfig();
		
		// The default "&7[&cJetPack&7]" becomes section-sign color codes, and the trailing space
		// separates the prefix from each message.
		prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix")) + " ";
		lang = getConfig().getString("lang");
		// Only "en" or "de", in any case, is accepted. Any other value disables this plugin.
		if(lang.equalsIgnoreCase("en") || lang.equalsIgnoreCase("de")) {
			System.out.println("JetPack loaded by exampledev");
		}else {
			System.out.println("JetPack disable - Wrong lang");
			getServer().getPluginManager().disablePlugin(this);
		}
	}
	
	private void loadListener() {
		getServer().getPluginManager().registerEvents(new PlayerSneak(), this);
		getServer().getPluginManager().registerEvents(new PlayerLeave(), this);
	}
	
	private void loadCommands() {
		getCommand("jetpack").setExecutor(new Command_JetPack());
	}
	
	private void loadConfig() {
		getConfig().addDefault("prefix", "&7[&cJetPack&7]");
		getConfig().addDefault("lang", "en");
		
		// Copying defaults and saving writes any missing keys into the config file while keeping
		// values already set there.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

}
