// Stand-in for the Bukkit server API; not part of the plug-in.
package org.bukkit.command;

/** A command that a plug-in declares in its plugin.yml. */
public class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false the sender gets the usage line, as on a server. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor != null && executor.onCommand(sender, this, label, args);
		if (!success && usage != null) {
			sender.sendMessage(usage.replace("<command>", label));
		}
		return success;
	}
}
