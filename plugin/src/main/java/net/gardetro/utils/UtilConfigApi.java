/*
 * Exposes three string lists from config.yml as interface constants.
 */
package net.gardetro.utils;

import java.util.List;

import net.gardetro.util.UtilConfigManager;

public interface UtilConfigApi {

	/**
	 * Evaluated once, when the interface is first initialised, so LoadConfig must have run by then
	 * and later reloads leave these lists unchanged. A missing key yields an empty list.
	 */
	List<String> $server_region_protect = UtilConfigManager.config.getStringList("Server_Region_Protect");
	List<String> $server_region_protect_allow = UtilConfigManager.config.getStringList("Server_Region_Protect_Allow");
	List<String> $server_region_protect_only_break_allow = UtilConfigManager.config.getStringList("Server_Region_Protect_Only_Break_Allow");

}
