// Stand-in for ProtocolLib's PacketEvent, which is its own packet.
package com.comphenix.protocol.events;

import org.bukkit.entity.Player;

public class PacketEvent {
	final Player player;
	final String text;
	public boolean cancelled;
	public PacketEvent(Player player, String text) { this.player = player; this.text = text; }
	public PacketEvent getPacket() { return this; }
	public PacketEvent getSpecificModifier(Class<?> type) { return this; }
	/**
	 * Ignores the index and returns the whole text, unlike ProtocolLib.
	 */
	public String read(int index) { return text; }
	public Player getPlayer() { return player; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
