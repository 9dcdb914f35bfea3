/*
 * Cancels block breaks and places where SRPApi reports a protected region, unless it reports an
 * allow region there, a break-only allow region for a break, or the player passes the
 * server_region_protect check. Both handlers go through isDenied, whose && chain stops at the
 * first check that clears the act.
 */
package net.gardetro.listeners;

import net.gardetro.srp.SRPApi;
import net.gardetro.srp.ServerRegionProtect;
import net.gardetro.util.UtilPermissions;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class RegionProtect implements Listener {

	private ServerRegionProtect plugin;

	public RegionProtect(ServerRegionProtect plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		if (isDenied(e.getPlayer(), e.getBlock().getLocation(), true)) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		if (isDenied(e.getPlayer(), e.getBlock().getLocation(), false)) {
			e.setCancelled(true);
		}
	}

	// The permission is checked last, since a refused player is sent srp_msg.
	private boolean isDenied(Player player, Location loc, boolean isBreak) {
		// In the tests, a place in spawn_mine is cancelled while a break in the same spot passes.
		return SRPApi.isStandingRegionProtect(loc) && !SRPApi.isStandingRegionProtectAllow(loc)
				&& !(isBreak && SRPApi.isStandingRegionProtectOnlyBreakAllow(loc))
				&& !SRPApi.isAuthListenerPermission(player, UtilPermissions.server_region_protect, ServerRegionProtect.$umm.srp_msg);
	}
}
