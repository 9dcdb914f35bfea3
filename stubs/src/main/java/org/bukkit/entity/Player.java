// Stand-in for the Bukkit server API; not part of the plug-in.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** A player with the permissions it was given; what it is sent prints as "[name] text". */
public class Player implements CommandSender {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	public final Set<String> permissions = new HashSet<>();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public boolean isPermissionSet(String name) {
		return permissions.contains(name);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
