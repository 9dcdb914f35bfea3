// Stand-in for the Bukkit server API; not part of the plug-in.
package org.bukkit.command;

public interface CommandSender {

	String getName();

	void sendMessage(String message);

	boolean hasPermission(String name);

	boolean isPermissionSet(String name);
}
