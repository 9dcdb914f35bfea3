// Stand-in for the Bukkit server API; not part of the plug-in.
package org.bukkit.command;

import org.bukkit.ChatColor;

/** The server console: it prints what it is sent and holds every permission. */
public class ConsoleCommandSender implements CommandSender {

	public String getName() {
		return "CONSOLE";
	}

	public void sendMessage(String message) {
		System.out.println(ChatColor.stripColor(message));
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public boolean isPermissionSet(String name) {
		return true;
	}
}
