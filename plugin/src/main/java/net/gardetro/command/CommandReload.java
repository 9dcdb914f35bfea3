/*
 * Runs the srp command's one-word subcommands (help, version or ver, author, admin, reload,
 * reloadmsg) in two branches, one for the console and one for players. The console branch runs
 * each subcommand with no permission check. The player branch first checks that the command is
 * named srp, then calls SRPApi.isAuthCommandsPermission before admin, reload and reloadmsg, and
 * stops early when that check fails. Replies come from the shared static ServerRegionProtect.$umm,
 * and reload swaps the shared static ServerRegionProtect.$ucsrp for a new UtilConfigSRP.
 */
package net.gardetro.command;

import net.gardetro.srp.SRPApi;
import net.gardetro.srp.ServerRegionProtect;
import net.gardetro.util.UtilConfigManager;
import net.gardetro.util.UtilConfigSRP;
import net.gardetro.util.UtilPermissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class CommandReload implements CommandExecutor {

	/**
	 * Used only to read pluginVersion for the version reply.
	 */
	private ServerRegionProtect plugin;
	
	private static UtilConfigManager configManager;

	private UtilPermissions permissions;
	
	public CommandReload(ServerRegionProtect plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
// ==============CONSOLE==============
// -----------------------------------

		if (sender instanceof ConsoleCommandSender) {
			// With no arguments the sender gets the help hint, and true is returned so Bukkit does
			// not also print the usage text.
			if (args.length == 0) {
				sender.sendMessage(ServerRegionProtect.$umm.srpUseHelp);
				return true;
			}
			// Only a single argument from this list is handled. For example "srp reload now" has
			// two arguments, skips this block and reaches the final return false.
			if (args.length == 1 && (args[0].equalsIgnoreCase("help")
					|| (args[0].equalsIgnoreCase("version") || args[0].equalsIgnoreCase("ver"))
					|| args[0].equalsIgnoreCase("reload")
					|| args[0].equalsIgnoreCase("reloadmsg")
					|| args[0].equalsIgnoreCase("author")
					|| args[0].equalsIgnoreCase("admin"))) {

				if (args[0].equalsIgnoreCase("help")) {
					// The prefix is passed through colorize here, while the $tm lines are sent as
					// they are.
					sender.sendMessage(ServerRegionProtect.colorize(ServerRegionProtect.$umm.pluginPrefix));
					sender.sendMessage(ServerRegionProtect.$umm.$tm0);
					sender.sendMessage(ServerRegionProtect.$umm.$tm1);
					sender.sendMessage(ServerRegionProtect.$umm.$tm2);
				}

				if (args[0].equalsIgnoreCase("version") || args[0].equalsIgnoreCase("ver")) {
					sender.sendMessage(
							ServerRegionProtect.colorize(ServerRegionProtect.$umm.pluginPrefix + "&aВерсия &7[&5" + plugin.pluginVersion + "&7]"));
				}

				if (args[0].equalsIgnoreCase("author")) {
					sender.sendMessage(ServerRegionProtect
							.colorize(ServerRegionProtect.$umm.pluginPrefix + " Created by &7[&5ExampleAuthor&7]"));
				}

				if (args[0].equalsIgnoreCase("reload")) {
					// Assigns a new object to the static field, so any code that reads
					// ServerRegionProtect.$ucsrp after this point gets the new instance.
					ServerRegionProtect.$ucsrp = new UtilConfigSRP();
					sender.sendMessage(ServerRegionProtect.$umm.configReloaded);
				}

				if (args[0].equalsIgnoreCase("reloadmsg")) {
					// Existence is tested before SaveMsgConfig runs, so the reply shows whether
					// the messages file was there beforehand. SaveMsgConfig is called in both
					// cases.
					if (!UtilConfigManager.messagesf.exists()) {
						UtilConfigManager.SaveMsgConfig();
						sender.sendMessage(ServerRegionProtect.$umm.configMsgNotFound);
					} else if (UtilConfigManager.messagesf.exists()) {
						UtilConfigManager.SaveMsgConfig();
						sender.sendMessage(ServerRegionProtect.$umm.configMsgReloaded);
					}

				}

				// The console gets the admin list with no check, unlike the player branch below.
				if (args[0].equalsIgnoreCase("admin")) {
					sender.sendMessage(ServerRegionProtect.colorize(
					ServerRegionProtect.$umm.pluginPrefix + "&8[&cАдмин команды&8]"));
					sender.sendMessage(ServerRegionProtect.$umm.$adm_0);
					sender.sendMessage(ServerRegionProtect.$umm.$adm_1);
				}
				// Every matched subcommand ends here with true, even when it only sent text.
				return true;
			}
		}	
// ==============PLAYER===============
// -----------------------------------

		else if (sender instanceof Player) {
			// Player commands with any other name skip this block and reach the final return
			// false.
			if (cmd.getName().equalsIgnoreCase("srp")) {
				if (args.length == 0) {
					sender.sendMessage(ServerRegionProtect.$umm.srpUseHelp);
					return true;
				}
				
				if (args.length == 1 && (args[0].equalsIgnoreCase("help")
						|| (args[0].equalsIgnoreCase("version") || args[0].equalsIgnoreCase("ver")
						|| args[0].equalsIgnoreCase("reload")
						|| args[0].equalsIgnoreCase("reloadmsg")
						|| args[0].equalsIgnoreCase("author")
						|| args[0].equalsIgnoreCase("admin")))) {


					if (args[0].equalsIgnoreCase("help")) {
						sender.sendMessage(ServerRegionProtect.colorize(ServerRegionProtect.$umm.pluginPrefix));
						sender.sendMessage(ServerRegionProtect.$umm.$tm0);
						sender.sendMessage(ServerRegionProtect.$umm.$tm1);
						sender.sendMessage(ServerRegionProtect.$umm.$tm2);
					}

					if (args[0].equalsIgnoreCase("version") || args[0].equalsIgnoreCase("ver")) {
						sender.sendMessage(
								ServerRegionProtect.colorize(ServerRegionProtect.$umm.pluginPrefix + "&aВерсия &7[&5" + plugin.pluginVersion + "&7]"));
					}

					if (args[0].equalsIgnoreCase("author")) {
						sender.sendMessage(ServerRegionProtect
								.colorize(ServerRegionProtect.$umm.pluginPrefix + " Created by &7[&5ExampleAuthor&7]"));
					}

					if (args[0].equalsIgnoreCase("admin")) {
						// When the check fails, true is returned at once, so the admin lines are
						// not sent. The noPerm text is handed to the check.
						if (!SRPApi.isAuthCommandsPermission(
								sender, cmd, "*", ServerRegionProtect.$umm.noPerm)) {
							return true;
						}
						sender.sendMessage(ServerRegionProtect.colorize(
								ServerRegionProtect.$umm.pluginPrefix
										+ "&8[&cАдмин команды&8]"));
						sender.sendMessage(ServerRegionProtect.$umm.$adm_0);
						sender.sendMessage(ServerRegionProtect.$umm.$adm_1);
					}

					if (args[0].equalsIgnoreCase("reload")) {
						
						// Reloading the main config needs srp.reload.cfg. A failed check returns
						// true before $ucsrp is replaced.
						if (!SRPApi.isAuthCommandsPermission(
								sender, cmd, "srp.reload.cfg", ServerRegionProtect.$umm.noPerm)) {
							return true;
						}

						ServerRegionProtect.$ucsrp = new UtilConfigSRP();
						sender.sendMessage(ServerRegionProtect.$umm.configReloaded);

					}

					if (args[0].equalsIgnoreCase("reloadmsg")) {

						// Reloading messages uses its own permission, srp.reload.cfg.msg, so it
						// can be granted apart from the main config reload.
						if (!SRPApi.isAuthCommandsPermission(
								sender, cmd, "srp.reload.cfg.msg", ServerRegionProtect.$umm.noPerm)) {
							return true;
						}

						if (!UtilConfigManager.messagesf.exists()) {
							UtilConfigManager.SaveMsgConfig();
							sender.sendMessage(ServerRegionProtect.$umm.configMsgNotFound);
						} else if (UtilConfigManager.messagesf.exists()) {
							UtilConfigManager.SaveMsgConfig();
							sender.sendMessage(ServerRegionProtect.$umm.configMsgReloaded);
						}

					}
					// Each of the listed subcommands ends here, including those stopped by a
					// failed permission check.
					return true;
				}
			}	
		} else {
			// Senders that are neither the console nor a player, such as a command block, get
			// false with no reply.
			return false;
		}	
		// Extra arguments and unknown subcommands end here with false, so Bukkit sends the
		// command's usage text from plugin.yml.
		return false;
	}
}
