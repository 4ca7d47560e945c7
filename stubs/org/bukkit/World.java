// Stand-in for the game server's API.
package org.bukkit;

public class World {

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println(effect + " at " + location);
	}

}
