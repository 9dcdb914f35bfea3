// Stand-in for the Bukkit server API; not part of the plug-in.
package org.bukkit.plugin;

public interface Plugin {

	String getName();

	void onEnable();

	void onDisable();
}
