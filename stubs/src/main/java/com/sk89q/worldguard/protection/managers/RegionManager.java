// Stand-in for WorldGuard; not part of the plug-in.
package com.sk89q.worldguard.protection.managers;

import java.util.ArrayList;
import java.util.List;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Location;

/** The regions of one world. */
public class RegionManager {

	private final List<ProtectedRegion> regions = new ArrayList<>();

	/**
	 * Keeps duplicate ids; WorldGuard replaces a region of the same id.
	 */
	public void addRegion(ProtectedRegion region) {
		regions.add(region);
	}

	public ApplicableRegionSet getApplicableRegions(Location loc) {
		List<ProtectedRegion> found = new ArrayList<>();
		for (ProtectedRegion region : regions) {
			if (region.contains(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ())) {
				found.add(region);
			}
		}
		return new ApplicableRegionSet(found);
	}
}
