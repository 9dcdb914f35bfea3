// Stand-in for the Minecraft server that loads the plug-in; not part of it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/**
 * Enables WorldGuard and the plug-in jar named by its argument, then reads lines until "stop":
 * region world id x1 y1 z1 x2 y2 z2 | perm player permission | break (or place) player world x y z
 * | /command args (as the console) | player /command args.
 */
public class StandInServer {

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		PluginManager pluginManager = Bukkit.getPluginManager();
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		pluginManager.enablePlugin(worldGuard);
		Plugin plugin = pluginManager.loadPlugin(new File(args[0]));
		pluginManager.enablePlugin(plugin);
		Map<String, Player> players = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !(line = line.trim()).equals("stop");) {
			String[] w = line.split("\\s+");
			if (line.startsWith("/")) {
				if (!Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line.substring(1))) {
					System.out.println("Unknown command.");
				}
			} else if (w.length > 1 && w[1].startsWith("/")) {
				Player player = players.computeIfAbsent(w[0], Player::new);
				if (!Bukkit.dispatchCommand(player, line.substring(w[0].length()).trim().substring(1))) {
					player.sendMessage("Unknown command.");
				}
			} else if (w[0].equals("region") && w.length == 9) {
				worldGuard.getGlobalRegionManager().get(Bukkit.getWorld(w[1])).addRegion(new ProtectedRegion(w[2],
						Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]),
						Integer.parseInt(w[6]), Integer.parseInt(w[7]), Integer.parseInt(w[8])));
				System.out.println("Region " + w[2] + " defined in " + w[1] + ".");
			} else if (w[0].equals("perm") && w.length == 3) {
				players.computeIfAbsent(w[1], Player::new).permissions.add(w[2]);
				System.out.println(w[1] + " holds " + w[2] + ".");
			} else if ((w[0].equals("break") || w[0].equals("place")) && w.length == 6) {
				Player player = players.computeIfAbsent(w[1], Player::new);
				Block block = new Block(new Location(Bukkit.getWorld(w[2]),
						Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5])));
				BlockEvent event = w[0].equals("break") ? new BlockBreakEvent(block, player) : new BlockPlaceEvent(block, player);
				pluginManager.callEvent(event);
				System.out.println(w[0] + " by " + w[1] + (event.isCancelled() ? " cancelled." : " allowed."));
			} else if (!line.isEmpty()) {
				System.out.println("Unknown line: " + line);
			}
		}
		// Only this plug-in is disabled; a stopping Bukkit server disables every plug-in,
		// WorldGuard included.
		pluginManager.disablePlugin(plugin);
	}
}
