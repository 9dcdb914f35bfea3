/*
 * Static helpers for permission gates and region lookups. Two permission checks pass only when a
 * permission is both granted and explicitly set, and can message the sender when they deny. Three
 * region tests ask WorldGuard for the regions at a location and match their IDs against one of
 * three name lists held on $ucsrp. The last two methods give access to the player's main-hand
 * item.
 */
package net.gardetro.srp;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SRPApi {

	/**
	 * This is the command variant: besides the optional message in s, each denial is logged to the
	 * console with the sender's name, the command name and the permission, colorized through
	 * colorize.
	 */
	public static boolean isAuthCommandsPermission(CommandSender sender, Command cmd, String perm, String s) {
		// isPermissionSet requires an explicit assignment, so a permission held only through its
		// default value fails this test and falls into the denial branch.
		if(sender.hasPermission(perm) && sender.isPermissionSet(perm)){
			return true;
		}else{
			Bukkit.getConsoleSender().sendMessage(
					ServerRegionProtect.colorize("&8[&cSRP&8] "+sender.getName()+" &4not have access to command: &6/" 
							+ cmd.getName() + " &4Permissions access denied: &6"+perm));
			if(s != null){
				sender.sendMessage(s);
			}
			return false;
		}
	}
	
	/**
	 * Same test without the console log; pass null for s to deny without telling the sender.
	 */
	public static boolean isAuthListenerPermission(CommandSender sender, String perm, String s) {
		if(sender.hasPermission(perm) && sender.isPermissionSet(perm)){
			return true;
		}else {
			if(s != null){
				sender.sendMessage(s);
			}
			return false;
		}
	}
	
	/**
	 * Returns false when WorldGuard was not loaded. Otherwise it returns true on the first
	 * applicable region whose ID equals an entry of regionProtect, ignoring case; a region with id
	 * Spawn matches the entry spawn.
	 */
	public static boolean isStandingRegionProtect( Location loc ){
		if (ServerRegionProtect.$wgp != null) {
			
			World world = loc.getWorld();
			RegionManager regionManager = ServerRegionProtect.$wgp.getGlobalRegionManager().get(world);
			
			ApplicableRegionSet regionSet = regionManager.getApplicableRegions(loc);
			// An empty set skips both loops and ends at false.
			if(regionSet.size() > 0){
				for (ProtectedRegion region : regionSet) {
					for(String r : ServerRegionProtect.$ucsrp.regionProtect){
						if(region.getId().equalsIgnoreCase(r)){
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Same lookup as isStandingRegionProtect, matched against regionProtectAllow instead.
	 */
	public static boolean isStandingRegionProtectAllow( Location loc ){
		if (ServerRegionProtect.$wgp != null) {
			
			World world = loc.getWorld();
			RegionManager regionManager = ServerRegionProtect.$wgp.getGlobalRegionManager().get(world);
			
			ApplicableRegionSet regionSet = regionManager.getApplicableRegions(loc);
			if(regionSet.size() > 0){
				for (ProtectedRegion region : regionSet) {
					for(String r : ServerRegionProtect.$ucsrp.regionProtectAllow){
						if(region.getId().equalsIgnoreCase(r)){
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Same lookup again, matched against regionProtectOnlyBreakAllow.
	 */
	public static boolean isStandingRegionProtectOnlyBreakAllow( Location loc ){
		if (ServerRegionProtect.$wgp != null) {
			
			World world = loc.getWorld();
			RegionManager regionManager = ServerRegionProtect.$wgp.getGlobalRegionManager().get(world);
			
			ApplicableRegionSet regionSet = regionManager.getApplicableRegions(loc);
			if(regionSet.size() > 0){
				for (ProtectedRegion region : regionSet) {
					for(String r : ServerRegionProtect.$ucsrp.regionProtectOnlyBreakAllow){
						if(region.getId().equalsIgnoreCase(r)){
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	public static ItemStack getItemInMainHand( Player player ){
		return player.getInventory().getItemInMainHand();
	}
	
	public static Material getTypeItemInMainHand( Player player ){
		return getItemInMainHand(player).getType();
	}
}
