// Stand-in for WorldGuard; not part of the plug-in.
package com.sk89q.worldguard.protection;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldguard.protection.managers.RegionManager;

import org.bukkit.World;

/** The region managers of all worlds, one a world. */
public class GlobalRegionManager {

	private final Map<World, RegionManager> managers = new HashMap<>();

	public RegionManager get(World world) {
		return managers.computeIfAbsent(world, w -> new RegionManager());
	}
}
