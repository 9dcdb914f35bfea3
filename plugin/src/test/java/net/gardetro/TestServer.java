/*
 * Sets up, in its static initializer, the one server that all tests share: it clears the plugins
 * folder, enables the WorldGuard stub, then loads and enables the plug-in. Tests act through
 * dispatch and call and capture printed text with output. They build the expected text with says,
 * which mirrors how the stub senders print.
 */
package net.gardetro;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.managers.RegionManager;

import net.gardetro.srp.ServerRegionProtect;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.PluginManager;

/** The one enabled plug-in of a test run, joined as a server joins it; runs from target/. */
final class TestServer {

	static final WorldGuardPlugin worldGuard = new WorldGuardPlugin();
	static final ServerRegionProtect plugin;
	/**
	 * Regions added here are found for world, the world whose blocks call creates.
	 */
	static final RegionManager regions = worldGuard.getGlobalRegionManager().get(Bukkit.getWorld("world"));

	static {
		try {
			if (new File("plugins").exists()) {
				try (Stream<Path> files = Files.walk(new File("plugins").toPath())) {
					// Reverse order deletes children before their folders, since File.delete
					// removes only empty directories.
					files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
				}
			}
			PluginManager pluginManager = Bukkit.getPluginManager();
			// Enabled first so the plug-in's WorldGuard lookup finds it.
			pluginManager.enablePlugin(worldGuard);
			plugin = (ServerRegionProtect) pluginManager.loadPlugin(new File("classes"));
			pluginManager.enablePlugin(plugin);
		} catch (Exception e) {
			// A failure here fails the first test that touches TestServer; later ones get
			// NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}

	/** What the action prints to the console and players. */
	static String output(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try {
			// Autoflush sends each println to the buffer; UTF-8 keeps the Cyrillic texts intact.
			System.setOut(new PrintStream(buffer, true, "UTF-8"));
			action.run();
			return buffer.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		} finally {
			// Restored in finally, so a failing assertion still brings back the real stream.
			System.setOut(out);
		}
	}

	static String dispatch(CommandSender sender, String line) {
		// The dispatch result is dropped, and an undeclared command prints nothing.
		return output(() -> Bukkit.dispatchCommand(sender, line));
	}

	/** The lines that the sender is shown for these texts. */
	static String says(CommandSender sender, String... texts) {
		StringBuilder lines = new StringBuilder();
		for (String text : texts) {
			// Matches the stub senders' output: a [name] prefix for players only, colour codes
			// stripped, and one line separator for each text.
			lines.append(sender instanceof Player ? "[" + sender.getName() + "] " : "").append(ChatColor.stripColor(text)).append(System.lineSeparator());
		}
		return lines.toString();
	}

	static BlockEvent call(boolean isBreak, Player player, int x) {
		Block block = new Block(new Location(Bukkit.getWorld("world"), x, 5, x));
		BlockEvent event = isBreak ? new BlockBreakEvent(block, player) : new BlockPlaceEvent(block, player);
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}
}
