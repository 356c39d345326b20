/*
 * Reloads the configuration on command: rereads the config, empties the cached codes, parses them
 * again, then confirms to the sender.
 */
package me.calridex.tabpacketfixer;

import org.bukkit.command.*;

public final class Tpf implements CommandExecutor {
	@Override
	public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		TabPacketFixer.getInstance().reloadConfig();
		TabPacketFixer.codes.clear();
		TabPacketFixer.loadConfig();
		sender.sendMessage("§8[§9TabPacketFixer] §3config reloaded");
		return true;
	}
}
