/*
 * Runs /srp through TestServer.dispatch as the console and as stub players with chosen
 * permissions, and compares the printed text exactly with what TestServer.says builds. The tests
 * cover the usage hint, the help, version, author and admin lists, permission refusals, and
 * rereading config.yml and messages.yml. All tests share the plug-in and data folder that
 * TestServer sets up, so edits made here stay for later tests.
 */
package net.gardetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import net.gardetro.util.UtilConfigManager;
import net.gardetro.util.UtilMessageManager;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class CommandReloadTest {

	private static final ConsoleCommandSender console = Bukkit.getConsoleSender();

	/**
	 * Stub players hold exactly the names listed, so player() with no arguments holds none.
	 */
	private static Player player(String... permissions) {
		Player player = new Player("Bob");
		for (String permission : permissions) {
			player.permissions.add(permission);
		}
		return player;
	}

	/**
	 * A refused command prints an unprefixed line naming the permission, then noPerm as the player
	 * sees it; Bob matches every player().
	 */
	private static String refusal(Player player, String permission) {
		return "[SRP] Bob not have access to command: /srp Permissions access denied: " + permission
				+ System.lineSeparator() + TestServer.says(player, UtilMessageManager.noPerm);
	}

	@Test
	public void srpAloneGivesTheUsageHint() {
		for (CommandSender sender : new CommandSender[] { console, player() }) {
			assertEquals(TestServer.says(sender, UtilMessageManager.srpUseHelp), TestServer.dispatch(sender, "srp"));
		}
	}

	@Test
	public void helpListsTheCommands() {
		for (CommandSender sender : new CommandSender[] { console, player() }) {
			assertEquals(TestServer.says(sender, "[SRP] Помощь по командам. ", UtilMessageManager.$tm0,
					UtilMessageManager.$tm1, UtilMessageManager.$tm2), TestServer.dispatch(sender, "srp help"));
		}
	}

	@Test
	public void verAndVersionGiveTheVersionFromPluginYml() {
		for (CommandSender sender : new CommandSender[] { console, player() }) {
			for (String line : new String[] { "srp ver", "srp version" }) {
				assertEquals(TestServer.says(sender, "[SRP] Помощь по командам. Версия [1.0]"), TestServer.dispatch(sender, line));
			}
		}
	}

	@Test
	public void authorNamesTheAuthor() {
		for (CommandSender sender : new CommandSender[] { console, player() }) {
			assertEquals(TestServer.says(sender, "[SRP] Помощь по командам.  Created by [ExampleAuthor]"),
					TestServer.dispatch(sender, "srp author"));
		}
	}

	@Test
	public void adminListsTheAdminCommandsToTheConsoleAndToPlayersWithStar() {
		// The stub console holds every permission, so it gets the same admin list as a player
		// holding '*'.
		for (CommandSender sender : new CommandSender[] { console, player("*") }) {
			assertEquals(TestServer.says(sender, "[SRP] Помощь по командам. [Админ команды]", UtilMessageManager.$adm_0,
					UtilMessageManager.$adm_1), TestServer.dispatch(sender, "srp admin"));
		}
		// srp.* is refused because the check asks for the literal '*' and stub players match names
		// exactly.
		Player refused = player("srp.*");
		assertEquals(refusal(refused, "*"), TestServer.dispatch(refused, "srp admin"));
	}

	@Test
	public void reloadRereadsConfigYml() throws Exception {
		// arena covers x and z from 200 to 209, so call(..., 205) puts the block at (205, 5, 205)
		// inside it.
		TestServer.regions.addRegion(new ProtectedRegion("arena", 200, 0, 200, 209, 99, 209));
		Player refused = player("srp.reload.cfg.msg");
		// arena is not yet listed as protected, so the break passes.
		assertFalse(TestServer.call(true, refused, 205).isCancelled());

		File config = new File(TestServer.plugin.getDataFolder(), "config.yml");
		String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
		// Inserts arena as the first item under Server_Region_Protect; the match needs that key
		// followed directly by a \n.
		Files.write(config.toPath(), text.replace("Server_Region_Protect:\n", "Server_Region_Protect:\n- arena\n").getBytes(StandardCharsets.UTF_8));
		// srp.reload.cfg.msg does not cover srp.reload.cfg, so the reload is refused and the list
		// in memory is unchanged.
		assertEquals(refusal(refused, "srp.reload.cfg"), TestServer.dispatch(refused, "srp reload"));
		assertFalse(TestServer.call(true, refused, 205).isCancelled());

		Player player = player("srp.reload.cfg");
		assertEquals(TestServer.says(player, UtilMessageManager.configReloaded), TestServer.dispatch(player, "srp reload"));
		// After a permitted reload arena is protected and refused lacks the bypass permission, so
		// the same break is cancelled.
		assertTrue(TestServer.call(true, refused, 205).isCancelled());
		assertEquals(TestServer.says(console, UtilMessageManager.configReloaded), TestServer.dispatch(console, "srp RELOAD"));

		// Saving writes the settings held in memory, not the file's older text.
		Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));
		// Leaves arena listed in config.yml for any test that reloads after this one.
		UtilConfigManager.SaveConfig();
		assertTrue(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8).contains("- arena"));
	}

	@Test
	public void reloadmsgRereadsMessagesYmlAndWritesItAgainWhenDeleted() throws Exception {
		File messages = new File(TestServer.plugin.getDataFolder(), "messages.yml");
		String text = new String(Files.readAllBytes(messages.toPath()), StandardCharsets.UTF_8);
		// Appends ' now' to the usage hint; the match needs the hint to end in /srp help and a
		// closing quote.
		Files.write(messages.toPath(), text.replace("/srp help'", "/srp help now'").getBytes(StandardCharsets.UTF_8));
		Player refused = player("srp.reload.cfg");
		assertEquals(refusal(refused, "srp.reload.cfg.msg"), TestServer.dispatch(refused, "srp reloadmsg"));

		Player player = player("srp.reload.cfg.msg");
		assertEquals(TestServer.says(player, UtilMessageManager.configMsgReloaded), TestServer.dispatch(player, "srp reloadmsg"));
		// The console's bare srp shows the edited hint, so the messages were reread.
		assertEquals(TestServer.says(console, "Использовать: /srp help now"), TestServer.dispatch(console, "srp"));

		// With messages.yml deleted, reloadmsg reports it missing and writes a fresh one, which
		// brings back the unedited hint.
		assertTrue(messages.delete());
		assertEquals(TestServer.says(console, UtilMessageManager.configMsgNotFound), TestServer.dispatch(console, "srp reloadmsg"));
		assertTrue(messages.exists());
		assertEquals(TestServer.says(console, "Использовать: /srp help"), TestServer.dispatch(console, "srp"));
	}

	@Test
	public void unknownSubcommandsAndExtraArgumentsGetTheUsageLine() {
		for (CommandSender sender : new CommandSender[] { console, player("*") }) {
			// An unknown word and an extra argument after help both give the bare usage text.
			assertEquals(TestServer.says(sender, "/srp help"), TestServer.dispatch(sender, "srp nothing"));
			assertEquals(TestServer.says(sender, "/srp help"), TestServer.dispatch(sender, "srp help me"));
		}
	}
}
