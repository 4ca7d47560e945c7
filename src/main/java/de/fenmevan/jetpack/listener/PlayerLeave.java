/*
 * Removes a quitting player from the shared jetpack list and revokes their flight, so the list
 * holds no players who have left.
 */
package de.fenmevan.jetpack.listener;

import de.fenmevan.jetpack.main.JetPack;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeave implements Listener {
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if(JetPack.instance.jetpack.contains(p)) {
			JetPack.instance.jetpack.remove(p);
			p.setAllowFlight(false);
		}
		
	}

}
