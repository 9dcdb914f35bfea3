// Stand-in for the Bukkit server API; not part of the plug-in.
package org.bukkit;

public enum Material {
	AIR
}
