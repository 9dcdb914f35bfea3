/*
 * Reads three string lists from the shared configuration into constants once, when the interface
 * is first initialized.
 */
package net.gardetro.util;

import java.util.List;

public interface UtilConfigApi {
    /**
     * UtilConfigManager.config must be loaded before any field here is first read, because these
     * final fields keep the lists fetched at that moment.
     */
    public static final List<String> $server_region_protect = UtilConfigManager.config.getStringList("Server_Region_Protect");
    public static final List<String> $server_region_protect_allow = UtilConfigManager.config.getStringList("Server_Region_Protect_Allow");
    public static final List<String> $server_region_protect_only_break_allow = UtilConfigManager.config.getStringList("Server_Region_Protect_Only_Break_Allow");
}
