/*
 * Holds player-facing message texts in static fields that start with built-in defaults written
 * with & colour codes. loadMessages overwrites these fields from a parsed messages file.
 */
package net.gardetro.utils;

import org.bukkit.configuration.file.FileConfiguration;

public class UtilMessageManager {

	/**
	 * These defaults stay in effect, still with & codes, until loadMessages first runs.
	 */
	public static String plugin_prefix = "&8[&cSRP&8] &aПомощь по командам. ";
	public static String noperm = "&cУ вас не достаточно прав что-бы использовать данную команду.";
	public static String srp_use_help = "&aИспользовать: &e/srp help";
	public static String $tm0 = "&a/awc ver &eВерсия плагина.";
	public static String $tm1 = "&a/awc help &eСписок команд.";
	public static String $tm2 = "&a/awc admin &eСписок админ команд.";
	public static String config_reloaded = "&8[&cSRP&8] &aФайл &6config.yml &aбыл успешно перезапущен!";
	public static String config_not_found = "&8[&cSRP&8] &cФайл &6config.yml &cне был найден,создан новый!";
	public static String config_msg_reloaded = "&8[&cSRP&8] &aФайл &6messages.yml &aбыл успешно перезапущен!";
	public static String config_msg_not_found = "&8[&cSRP&8] &cФайл &6messages.yml &cне был найден,создан новый!";
	public static String $adm_0 = "&e/srp reload - &aперезагрузить основной конфиг &6config.yml.";
	public static String $adm_1 = "&e/srp reloadmsg - &aперезагрузить конфиг с сообщениями &6messages.yml.";
	public static String srp_msg = "&8[&cSRP&8] &aЭтот регион защищен сервером!";
	
    /**
     * Each key is read with the field's current value as the fallback, and then every & is
     * replaced by §, the formatting-code character of the game client. For example, &cSRP becomes
     * §cSRP. A key absent from the file therefore keeps whatever the field already held, including
     * a value converted by an earlier call. Since & has no regex meaning, replaceAll acts as a
     * plain substitution.
     */
    public static void loadMessages(FileConfiguration messages) {
    	
		srp_msg = messages.getString("messages.ServerMsg.srp_msg", srp_msg).replaceAll("&", "§");
    	noperm = messages.getString("messages.ServerMsg.noperm", noperm).replaceAll("&", "§");
    	srp_use_help = messages.getString("messages.Example_Use_Command.srp_use_help", srp_use_help).replaceAll("&", "§");
		// The $tm and $adm keys sit under messages.ServerMsg, beside noperm and srp_msg.
		$tm0 = messages.getString("messages.ServerMsg.$tm0", $tm0).replaceAll("&", "§");
		$tm1 = messages.getString("messages.ServerMsg.$tm1", $tm1).replaceAll("&", "§");
		$tm2 = messages.getString("messages.ServerMsg.$tm2", $tm2).replaceAll("&", "§");
		config_reloaded = messages.getString("messages.Configs.config_reloaded", config_reloaded).replaceAll("&", "§");
		config_not_found = messages.getString("messages.Configs.config_not_found", config_not_found).replaceAll("&", "§");
		config_msg_reloaded = messages.getString("messages.Configs.config_msg_reloaded", config_msg_reloaded).replaceAll("&", "§");
		config_msg_not_found = messages.getString("messages.Configs.config_msg_not_found", config_msg_not_found).replaceAll("&", "§");
		$adm_0 = messages.getString("messages.ServerMsg.$adm_0", $adm_0).replaceAll("&", "§");
		$adm_1 = messages.getString("messages.ServerMsg.$adm_1", $adm_1).replaceAll("&", "§");
		// Reading srp_msg again gives the same text as the first read, since converted text
		// contains no & left to replace.
		srp_msg = messages.getString("messages.ServerMsg.srp_msg", srp_msg).replaceAll("&", "§");

    }
	
}
