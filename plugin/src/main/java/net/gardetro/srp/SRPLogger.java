/*
 * Static wrappers that write info, severe and warning messages to the Minecraft logger, each
 * prefixed with the plugin name in brackets.
 */
package net.gardetro.srp;

import java.util.logging.Logger;

import org.bukkit.ChatColor;

public class SRPLogger {

	private static ServerRegionProtect plugin;

	public static void info(String msg) {
		log.info(m(msg));
	}

	public static void err(String msg) {
		log.severe(m(msg));
	}

	public static void warn(String msg) {
		log.warning(m(msg));
	}

	/**
	 * Needs ServerRegionProtect.instance already set; stripColor removes § codes, so "§aok" is
	 * logged as "ok".
	 */
	private static String m(String s) {
		return "[" + ServerRegionProtect.instance.getName() + "] " + ChatColor.stripColor(s);
	}

	private static final Logger log = Logger.getLogger("Minecraft");
	
}
