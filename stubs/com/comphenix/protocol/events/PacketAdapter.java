// Stand-in for ProtocolLib's PacketAdapter.
package com.comphenix.protocol.events;

public abstract class PacketAdapter {
	/**
	 * Ignores both arguments, which ProtocolLib uses to choose packets.
	 */
	public PacketAdapter(Object plugin, Object type) {}
	public abstract void onPacketReceiving(PacketEvent event);
}
