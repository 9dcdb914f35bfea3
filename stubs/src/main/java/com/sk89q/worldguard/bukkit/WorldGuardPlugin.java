// Stand-in for WorldGuard; not part of the plug-in.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.GlobalRegionManager;

import org.bukkit.plugin.Plugin;

public class WorldGuardPlugin implements Plugin {

	private final GlobalRegionManager globalRegionManager = new GlobalRegionManager();

	public String getName() {
		return "WorldGuard";
	}

	/**
	 * Empty here; real WorldGuard loads its regions when enabled.
	 */
	public void onEnable() {
	}

	public void onDisable() {
	}

	public GlobalRegionManager getGlobalRegionManager() {
		return globalRegionManager;
	}
}
