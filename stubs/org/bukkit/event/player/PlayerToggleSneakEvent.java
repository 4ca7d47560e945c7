// Stand-in for the game server's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerToggleSneakEvent(Player player) {

	public Player getPlayer() {
		return player;
	}

}
