/*
 * Has UtilConfigManager load the configuration, then copies three name lists out of it once; a
 * missing key gives an empty list, and later changes need a new instance.
 */
package net.gardetro.util;

import java.util.List;

import net.gardetro.srp.ServerRegionProtect;

public class UtilConfigSRP {

	public List<String> regionProtect;
	public List<String> regionProtectAllow;
	public List<String> regionProtectOnlyBreakAllow;

	public UtilConfigSRP() {
		UtilConfigManager.LoadConfig(ServerRegionProtect.instance, true);
		regionProtect = UtilConfigManager.config.getStringList("Server_Region_Protect");
		regionProtectAllow = UtilConfigManager.config.getStringList("Server_Region_Protect_Allow");
		regionProtectOnlyBreakAllow = UtilConfigManager.config.getStringList("Server_Region_Protect_Only_Break_Allow");
	}
}
