/*
 * When a player in the jetpack list toggles sneak, starts a task that runs every tick with no
 * initial delay. While the player keeps sneaking and stays in the list, it sets their velocity
 * along their view direction and plays smoke and flame effects at their location.
 */
package de.fenmevan.jetpack.listener;

import de.fenmevan.jetpack.main.JetPack;

import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerSneak implements Listener {
	
	@EventHandler
	public void onSneak(PlayerToggleSneakEvent e) {
		Player p = e.getPlayer();
		
		
		if(JetPack.instance.jetpack.contains(p)) {
			// Push the player along their view direction every tick while sneaking
			new BukkitRunnable() {

				@Override
				public void run() {
					// The task cancels itself on the first tick the player stops sneaking or
					// leaves the list, for example after "/jetpack off" or quitting.
					if(p.isSneaking() && JetPack.instance.jetpack.contains(p)) {
						// The view direction is a unit vector, so the speed is 0.8 blocks per
						// tick; looking straight up gives a velocity of (0, 0.8, 0).
						p.setVelocity(p.getLocation().getDirection().multiply(0.8));
						p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 10);
						p.getWorld().playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 10);
					}else {
						cancel();
					}
					
				}
				
			}.runTaskTimer(JetPack.instance, 0, 1);
		}
		
		
	}

}
