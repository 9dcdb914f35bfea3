/*
 * Finds config.yml and messages.yml in the plugin data folder and creates either one when it is
 * absent. It parses them into the shared static FileConfiguration fields and writes them back to
 * disk. Loading messages also pushes their values into UtilMessageManager. A Load method must run
 * before its matching Save method, because the save methods dereference the File field that the
 * Load method sets. The constructor must also have run for a save to recreate a deleted file,
 * since that path passes on the static plugin field.
 */
package net.gardetro.util;

import java.io.File;
import java.io.IOException;

import net.gardetro.srp.SRPLogger;
import net.gardetro.srp.ServerRegionProtect;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class UtilConfigManager {

	
    /**
     * Set only by the constructor; the save methods hand it to the load methods when a file has to
     * be recreated.
     */
    private static ServerRegionProtect plugin;
    private static UtilMessageManager messageManager;
    private static UtilConfigApi configApi;
    
    /**
     * Null until LoadConfig or LoadMSGConfig assigns them.
     */
    public static File configf, messagesf;
    public static FileConfiguration config, messages;
    
    public UtilConfigManager(ServerRegionProtect instance) {
        plugin = instance;
    }
    
    /**
     * With copy true, a missing file is filled from the bundled config.yml. With copy false, an
     * empty file is created, which then parses to a configuration with no keys. The data folder
     * comes from ServerRegionProtect.instance rather than from the plugin parameter.
     */
    public static void LoadConfig(ServerRegionProtect plugin, boolean copy) {
        configf = new File(ServerRegionProtect.instance.getDataFolder(), "config.yml");
         
        if (!configf.exists()) {
        	if(copy) {
                ServerRegionProtect.instance.saveResource("config.yml", false);
                SRPLogger.info("Create file " + configf + " successful!");
        	} else {
        		try {
        			
        			configf.createNewFile();
        			
        		} catch(Exception ex) {
        			SRPLogger.err("Could not create file " + ex.getMessage());
        	        ex.printStackTrace();
        		}
        	}
        }

		try {
			
			config = YamlConfiguration.loadConfiguration(configf);	
			
		} catch(NullPointerException e) {
			SRPLogger.err("Could not load config. " + e.getMessage());
			e.printStackTrace();
		}
        SRPLogger.info("Load file " + configf + " sucessfull!");
        
    }
    
    
   public static void LoadMSGConfig(ServerRegionProtect plugin, boolean copy) {

	   messagesf = new File(plugin.getDataFolder(), "messages.yml");
	   if (!messagesf.exists()) {
	    	if(copy) {
	    		plugin.saveResource("messages.yml", false);
	    		SRPLogger.info("Create file " + messagesf + " successful!");
	    	} else {
	    		try {
	    			
	    			messagesf.createNewFile();
	    			
	    		} catch(Exception ex) {
	    			SRPLogger.err("Could not create file " + ex.getMessage());
	    	        ex.printStackTrace();
	    		}
	    	}
	   }
	    try {
			
			messages = YamlConfiguration.loadConfiguration(messagesf);
			UtilMessageManager.loadMessages(messages);
			
		} catch(NullPointerException e) {
			SRPLogger.err("Could not save " + e.getMessage());
			e.printStackTrace();
		}
	    SRPLogger.info("Load file " + messagesf + " successful!");
   }
   
   /**
    * Rereads messages.yml before saving, so what gets written is the file content, not any edit
    * made to messages in memory.
    */
   public static void SaveMsgConfig() {

	    if (!messagesf.exists()) {

	    	LoadMSGConfig(plugin, true);
	    	
	    }
	    try {
			
			messages = YamlConfiguration.loadConfiguration(messagesf);
			UtilMessageManager.loadMessages(messages);
			
		} catch(NullPointerException e) {
			SRPLogger.err("Could not save " + e.getMessage());
			e.printStackTrace();
		}
    	
	    try {
			
			messages.save(messagesf);
			
		} catch (IOException e) {
			SRPLogger.err("Could not load config. " + e.getMessage());
			e.printStackTrace();
		}
   }
   
   public static void SaveConfig() {

	    if (!configf.exists()) {

	    	// Copying the default also reloads config from that copy, so values set in memory
	    	// before this call are replaced before the save.
	    	LoadConfig(plugin, true);
	    	
	    }
    	
	    try {
			
			config.save(configf);
			
		} catch (IOException e) {
			SRPLogger.err("Could not load config. " + e.getMessage());
			e.printStackTrace();
		}
   }
    
}
