/*
 * Checks the enable step and the block listener against three nested regions, firing break and
 * place events through TestServer at (x, 5, x). The regions are added once before all tests. The
 * outcomes rest on the names that config.yml lists for them.
 */
package net.gardetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import net.gardetro.srp.ServerRegionProtect;

import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServerRegionProtectTest {

	@BeforeClass
	public static void defineRegions() {
		// config.yml lists spawn as protected, spawn_shop as allowed and spawn_mine as break-allowed.
		TestServer.regions.addRegion(new ProtectedRegion("SPAWN", 0, 0, 0, 99, 99, 99));
		// spawn_shop and spawn_mine lie inside SPAWN, so their points are protected too and pass
		// only through the allow lists.
		TestServer.regions.addRegion(new ProtectedRegion("spawn_shop", 10, 0, 10, 19, 99, 19));
		TestServer.regions.addRegion(new ProtectedRegion("spawn_mine", 30, 0, 30, 39, 99, 39));
	}

	@Test
	public void enablingWritesTheFilesAndFindsWorldGuard() {
		// config.yml and messages.yml come from the jar; the command tests may change what they hold.
		assertTrue(new File(TestServer.plugin.getDataFolder(), "messages.yml").exists());
		assertTrue(new File(TestServer.plugin.getDataFolder(), "config.yml").exists());
		assertEquals(Arrays.asList("spawn_shop"), ServerRegionProtect.$ucsrp.regionProtectAllow);
		assertSame(TestServer.worldGuard, ServerRegionProtect.$wgp);
	}

	@Test
	public void protectedRegionCancelsBreakAndPlaceAndTellsThePlayer() {
		Player player = new Player("Steve");
		for (boolean isBreak : new boolean[] { true, false }) {
			// output also captures the player's chat, so each refused act must print srp_msg
			// exactly once and nothing else.
			String out = TestServer.output(() -> assertTrue(TestServer.call(isBreak, player, 5).isCancelled()));
			assertEquals(TestServer.says(player, ServerRegionProtect.$umm.srp_msg), out);
		}
	}

	@Test
	public void allowRegionsLetThroughWhatTheyAllow() {
		Player player = new Player("Steve");
		// x = 15 lies in spawn_shop, where both acts pass; x = 35 lies in spawn_mine, where only a
		// break passes.
		assertFalse(TestServer.call(true, player, 15).isCancelled());
		assertFalse(TestServer.call(false, player, 15).isCancelled());
		assertFalse(TestServer.call(true, player, 35).isCancelled());
		assertTrue(TestServer.call(false, player, 35).isCancelled());
	}

	@Test
	public void bypassPermissionAndUnlistedPlacesLetBothPass() {
		Player player = new Player("Admin");
		// This permission clears even the protected point at x = 5; x = 500 lies in no region, so
		// the other player passes too.
		player.permissions.add("srp.serverregionprotect");
		Player other = new Player("Steve");
		for (boolean isBreak : new boolean[] { true, false }) {
			assertFalse(TestServer.call(isBreak, player, 5).isCancelled());
			assertFalse(TestServer.call(isBreak, other, 500).isCancelled());
		}
	}
}
