// Stand-in for the game server's API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player implements CommandSender {

	public final String name;
	private final List<String> permissions;
	public final List<String> messages = new ArrayList<>();
	public Location location = new Location(0, 0, 0, 0, 0);
	public boolean sneaking, allowFlight;
	public Vector velocity;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	/**
	 * Only exact listed names count; Bukkit also grants ops and permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " sees: " + message);
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		System.out.println(name + (flight ? " may fly" : " may not fly"));
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		System.out.println(name + " is pushed by " + velocity);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * A new World each call, unlike Bukkit.
	 */
	public World getWorld() {
		return new World();
	}

}
