/*
 * Looks up the plug-in registered as WorldGuard and returns it only when it is a WorldGuardPlugin,
 * logging either outcome; otherwise returns null.
 */
package net.gardetro.srp;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class SRPLoadLibs {

	public static WorldGuardPlugin loadWorldGuard() {
		Plugin plugin = Bukkit.getPluginManager().getPlugin("WorldGuard");
		if (plugin instanceof WorldGuardPlugin) {
			SRPLogger.info("WorldGuard has been found.");
			return (WorldGuardPlugin) plugin;
		}
		SRPLogger.err("WorldGuard not found, no region is protected.");
		return null;
	}
}
