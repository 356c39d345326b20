// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	final String name;
	final boolean op;
	public String last;
	public Player(String name, boolean op) { this.name = name; this.op = op; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	public Player spigot() { return this; }
	public void sendMessage(String message) { last = message; }
	public void sendMessage(BaseComponent message) { last = message.toLegacyText(); }
	/**
	 * Only records the reason; Bukkit disconnects the player.
	 */
	public void kickPlayer(String message) { last = message; }
}
