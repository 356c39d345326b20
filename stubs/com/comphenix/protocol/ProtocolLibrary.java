// Stand-in for ProtocolLib's ProtocolLibrary.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketAdapter;

public class ProtocolLibrary {
	public static PacketAdapter listener;
	/**
	 * Only keeps the last listener; ProtocolLib dispatches packets to every registered listener.
	 */
	public static ProtocolManager getProtocolManager() { return adapter -> listener = adapter; }
}
