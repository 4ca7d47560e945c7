// Stand-in for the game server's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerQuitEvent(Player player) {

	public Player getPlayer() {
		return player;
	}

}
