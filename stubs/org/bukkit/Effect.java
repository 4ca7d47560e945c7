// Stand-in for the game server's API.
package org.bukkit;

public enum Effect {
	SMOKE, MOBSPAWNER_FLAMES
}
