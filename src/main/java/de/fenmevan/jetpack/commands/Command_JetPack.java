/*
 * Handles the /jetpack command: "on" adds the player to the plugin's shared jetpack list and
 * allows flight, "off" removes them and revokes flight, and anything else shows help. Every reply
 * starts with the configured prefix and is in German when lang is "de", in English for any other
 * value. The list membership set here is what the sneak listener checks before pushing a player,
 * and the quit listener clears it.
 */
package de.fenmevan.jetpack.commands;

import de.fenmevan.jetpack.main.JetPack;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_JetPack implements CommandExecutor {
	
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Senders that are not players, such as the console, get no reply at all.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("JetPack.use")) {
				// Exactly one argument is accepted; zero arguments, or two such as "/jetpack on
				// now", fall through to the help text.
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("on")) {
						// The contains check keeps each player in the list at most once, so a
						// single "off" or quit removes them completely.
						if(!JetPack.instance.jetpack.contains(p)) {
							JetPack.instance.jetpack.add(p);
							p.setAllowFlight(true);
							if(JetPack.instance.lang.equalsIgnoreCase("de")) {
								p.sendMessage(JetPack.instance.prefix + "§aDu hast das Jetpack Aktiviert! Sneak um zu Fliegen.");
							}else {
								p.sendMessage(JetPack.instance.prefix + "§aYou have turn on your jetpack.");
							}
						}else {
							if(JetPack.instance.lang.equalsIgnoreCase("de")) {
								p.sendMessage(JetPack.instance.prefix + "§cDu hast das Jetpack bereits Aktiviert.");
							}else {
								p.sendMessage(JetPack.instance.prefix + "§cYou have already activated the jetpack.");
							}
						}
					}else if(args[0].equalsIgnoreCase("off")) {
						// Turning off is refused with a message when the player is not in the
						// list, so flight allowed by other means is left alone.
						if(JetPack.instance.jetpack.contains(p)) {
							JetPack.instance.jetpack.remove(p);
							p.setAllowFlight(false);
							if(JetPack.instance.lang.equalsIgnoreCase("de")) {
								p.sendMessage(JetPack.instance.prefix + "§aDu hast das Jetpack Deaktiviert.");
							}else {
								p.sendMessage(JetPack.instance.prefix + "§aYou have turn off your jetpack.");
							}
						}else {
							if(JetPack.instance.lang.equalsIgnoreCase("de")) {
								p.sendMessage(JetPack.instance.prefix + "§cDu hast das Jetpack nicht Aktiviert!");
							}else {
								p.sendMessage(JetPack.instance.prefix + "§cYour jetpack isn't activ!");
							}
						}
					}else {
						sendHelp(p);
					}
				}else {
					sendHelp(p);
				}
			}else {
				if(JetPack.instance.lang.equalsIgnoreCase("de")) {
					p.sendMessage(JetPack.instance.prefix + "§cFür diesen Befehl hast du keine Rechte!");
				}else {
					p.sendMessage(JetPack.instance.prefix + "§cNo permissions!");
				}
			}
			
		}
		
		// Returning true in every case means Bukkit never prints the command's usage text, even
		// for the console.
		return true;
	}
	
	/**
	 * Prints a heading and one line per subcommand, in German when lang is "de" and in English
	 * otherwise.
	 */
	private void sendHelp(Player player) {
		if(JetPack.instance.lang.equalsIgnoreCase("de")) {
			player.sendMessage(JetPack.instance.prefix + "§9Hilfe für JetPack");
			player.sendMessage(JetPack.instance.prefix + "§e/jetpack on §8| §7Schält das Jetpack an");
			player.sendMessage(JetPack.instance.prefix + "§e/jetpack off §8| §7Schält das Jetpack aus");
		}else {
			player.sendMessage(JetPack.instance.prefix + "§9Help for JetPack");
			player.sendMessage(JetPack.instance.prefix + "§e/jetpack on §8| §7Turn on the jetpack");
			player.sendMessage(JetPack.instance.prefix + "§e/jetpack off §8| §7Turn off the jetpack");
		}
	}

}
