// Stand-in for the Bukkit server API; not part of the plug-in.
package org.bukkit;

public final class ChatColor {

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
	}
}
