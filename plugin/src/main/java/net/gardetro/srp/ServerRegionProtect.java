/*
 * Plugin entry point. The constructor publishes the instance statically, and onEnable loads
 * configuration, looks up WorldGuard, registers the RegionProtect listener and the srp command
 * executor, then logs startup. Shared state lives in static fields ($wgp, $ucsrp, $umm) read from
 * static helpers such as SRPApi. The order in onEnable fills $ucsrp and $wgp before the listener
 * and command are registered. colorize turns & color codes into § codes.
 */
package net.gardetro.srp;

import com.sk89q.worldguard.bukkit.RegionContainer;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.util.logging.Logger;

import net.gardetro.command.CommandReload;
import net.gardetro.listeners.RegionProtect;
import net.gardetro.util.UtilConfigManager;
import net.gardetro.util.UtilConfigSRP;
import net.gardetro.util.UtilMessageManager;
import net.gardetro.util.UtilPermissions;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerRegionProtect extends JavaPlugin {
	private static PluginManager pluginManager = Bukkit.getPluginManager();
	public static Logger $l = Logger.getLogger("Minecraft");
	public String pluginVersion = this.getDescription().getVersion();
	public String pluginName = this.getDescription().getName();
	private static UtilPermissions permissions;
	private UtilConfigManager configManager = new UtilConfigManager(this);
	
	public static ServerRegionProtect instance;
	
	public static WorldGuardPlugin $wgp;
	
	private SRPLoadLibs libLoader;
	private static RegionContainer container;
	
	public static UtilConfigSRP $ucsrp; 
	
	public static UtilMessageManager $umm = new UtilMessageManager();
	
	public ServerRegionProtect(){
		// Assigned in the constructor so SRPLogger and getInstance can reach the plugin from
		// static code.
		instance = this;
	}
	
	public static ServerRegionProtect getInstance(){
		return instance;
	}
	
	@Override
	public void onEnable() {
		
		// A configuration error is only printed; enabling goes on with the remaining steps.
		try {
			ConfigManager();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
		PluginLibLoad();
		RegisterEvents();
		RegisterCommands();
		SRPLogger.info("v" + pluginVersion + " Has been enabled!");
		SRPLogger.info("created by [ExampleDev]");
	}
	
	

	private void ConfigManager() throws InvalidConfigurationException {
		// Created before the message file is loaded; SRPApi's region checks read its name lists.
		$ucsrp = new UtilConfigSRP();
		UtilConfigManager.LoadMSGConfig(this, true);
		SRPLogger.info("Config has been loaded");
	}
	
	private void RegisterEvents() {
		try{
			// The NullPointerException catch logs the failure rather than aborting the enable.
			pluginManager.registerEvents(new RegionProtect(this), this);
			SRPLogger.info("Events has been registered.");
		}catch(NullPointerException e){
			SRPLogger.err("&cCould not register event" + e.getMessage());
			e.printStackTrace();
		}
	}
	
	
	private void RegisterCommands() {
		
		try{
			// getCommand returns null when srp is not declared for this plugin, which the catch
			// below reports.
			getCommand("srp").setExecutor(new CommandReload(this));
			SRPLogger.info("&aCommands has been registered.");
		}catch(NullPointerException e){
			SRPLogger.err("&cCould not register command /");
			e.printStackTrace();
		}
	}
	
	private void PluginLibLoad() {
		// May leave $wgp null, in which case every SRPApi region check returns false.
		$wgp = SRPLoadLibs.loadWorldGuard();
	}

	@Override
	public void onDisable() {
		SRPLogger.info("v" + pluginVersion + " disabled.");
	}
	
	/**
	 * Case-insensitive: & followed by a hex digit, a letter k to o, or r becomes § plus that
	 * character, so "&AHi &z" becomes "§AHi &z".
	 */
	public static String colorize(String str) {
		return str.replaceAll("(?i)&([a-f0-9k-or])", "§$1");
	}

}
