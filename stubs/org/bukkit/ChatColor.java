// Stand-in for the game server's API.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}

}
