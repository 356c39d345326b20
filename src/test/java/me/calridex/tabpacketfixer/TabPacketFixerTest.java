/*
 * Exercises the plugin against the stubs: the instance initializer runs onEnable, which leaves its
 * packet listener in ProtocolLibrary.listener, and dropped hands that listener a text and returns
 * whether it cancelled the packet. The first test sets the code /Crash and expects /crash now to
 * be dropped, the player to get a Forbidden message and the log to name the player. After the
 * command runs, the bundled config.yml is expected to let that text through and block //CALC 1
 * instead, and the second test expects an operator who joins to hear of v0.2.
 */
package me.calridex.tabpacketfixer;

import static org.junit.Assert.*;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Test;

public class TabPacketFixerTest {
	TabPacketFixer plugin = new TabPacketFixer();
	/**
	 * The player is an operator, which the join test needs in order to receive the version notice.
	 */
	Player player = new Player("Steve", true);
	{ plugin.onEnable(); }

	private boolean dropped(String text) {
		PacketEvent e = new PacketEvent(player, text);
		ProtocolLibrary.listener.onPacketReceiving(e);
		return e.cancelled;
	}

	@Test
	public void dropsLogsKicksAndReloads() throws Exception {
		File logs = new File(TabPacketFixer.pluginfolder + "logs.txt");
		// Clearing the old log means the first line read below comes from this run.
		logs.delete();
		plugin.getConfig().put("codes", Arrays.asList("/Crash"));
		TabPacketFixer.loadConfig();
		assertTrue(dropped("/crash now"));
		assertTrue(player.last.contains("Forbidden"));
		assertTrue(Files.readAllLines(logs.toPath()).get(0).contains("Steve"));
		plugin.getCommand("tpf").executor.onCommand(player, null, "tpf", null);
		assertTrue(player.last.contains("reloaded"));
		assertFalse(dropped("/crash now"));
		assertTrue(dropped("//CALC 1"));
	}

	@Test
	public void operatorHearsOfNewVersion() {
		// Points Utils.getVersion at a test resource instead of the network.
		Utils.updateurl = getClass().getResource("/version.txt").toString();
		plugin.onJoinEvent(new PlayerJoinEvent(player));
		assertTrue(player.last.contains("v0.2"));
	}
}
