// Stand-in for the game server's API.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Carries no world, unlike Bukkit's Location.
 */
public record Location(double x, double y, double z, float yaw, float pitch) {

	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch), xz = Math.cos(pitchRad);
		return new Vector(-Math.sin(yawRad) * xz, -Math.sin(pitchRad), Math.cos(yawRad) * xz);
	}

}
