/*
 * Permission node names, kept as interface fields, which are implicitly public static final.
 */
package net.gardetro.util;

public interface UtilPermissions {

	static final String all_perm_plugin = "srp.*";
    static final String all_perm = "*";
    static final String reload_cfg = "srp.reload.cfg";
    /**
     * Evaluates to srp.reload.cfg.msg.
     */
    static final String reload_msg_cfg = UtilPermissions.reload_cfg + ".msg";
    static final String server_region_protect = "srp.serverregionprotect";
    static final String server_region_allow = "srp.serverregionallow";
	
}
