/*
 * Blocks client tab-complete packets whose text contains any configured code, optionally logging
 * the attempt and kicking the sender. onEnable prepares the folder and config, then loadConfig
 * copies the config into static fields that the ProtocolLib packet listener reads on every packet.
 * Operators who join are told when Utils reports a version different from the one in version.
 */
package me.calridex.tabpacketfixer;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import java.io.File;
import java.util.HashSet;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class TabPacketFixer extends JavaPlugin implements Listener {
	/**
	 * Relative path, so it resolves against the server's working directory; both the folder and
	 * logs.txt use it.
	 */
	public static final String pluginfolder = "plugins/TabPacketFixer/";
	
	// do nothing
	@Deprecated
	public static final void main(String[] args) {
	}

	public static String version = "0.1";
	public static String logmessage;
	public static String kickmessage;
	public static boolean log;
	
	/**
	 * Holds the codes in lowercase; loadConfig only adds to it, so entries loaded earlier stay in
	 * the set.
	 */
	public static final HashSet<String> codes = new HashSet<String>();
	
	public static TabPacketFixer instance;

	public static final TabPacketFixer getInstance() {
		return instance;
	}
	
    /**
     * Needs instance to be set first, because getInstance() returns null before onEnable assigns
     * it.
     */
    public static final void loadConfig() {
    	FileConfiguration config = getInstance().getConfig();
    	logmessage = config.getString("logmessage");
    	kickmessage = config.getString("kickmessage");
    	log = config.getBoolean("log");
    	for (Object code : config.getStringList("codes")) codes.add(code.toString().toLowerCase());
    }
	@Override
	public final void onEnable() {
		
		File file = new File(pluginfolder);
	    if (!file.exists()) {
	    	file.mkdir();
	    }
		
		// Must come before loadConfig, which reaches the config through getInstance().
		instance = this;
		Bukkit.getPluginManager().registerEvents(this, this);
		getCommand("tpf").setExecutor(new Tpf());
		// Writes the bundled config.yml only when none exists, so loadConfig always has keys to
		// read.
		saveDefaultConfig();
		loadConfig();
	    
	  //Protocol manager instance
	ProtocolManager PM = ProtocolLibrary.getProtocolManager();
	  
	  //Creating the server-side packet listener
	PM.addPacketListener(new PacketAdapter(this, PacketType.Play.Client.TAB_COMPLETE) {
	      @Override
	      public void onPacketReceiving(PacketEvent e) {
	    // Reads the first String field, the typed text, and lowercases it so that "/PL" matches
	    // the code "/pl".
	    String msg = e.getPacket().getSpecificModifier(String.class).read(0).toLowerCase();
	    for (String code : TabPacketFixer.codes) {
	    	// contains alone already covers the startsWith and endsWith cases.
	    	if (msg.contains(code) || msg.startsWith(code) || msg.endsWith(code)) {
	    		// The packet is cancelled even when no player is attached; only logging and the
	    		// kick need one.
	    		e.setCancelled(true);
	    		if (e.getPlayer() != null) {
	    		if (TabPacketFixer.log) {
	    		String message = ChatColor.translateAlternateColorCodes('&', TabPacketFixer.logmessage).replace("%date%", Utils.getDate())
	    	    .replace("%message%", msg).replace("%player%", e.getPlayer().getName());
	    		Utils.writelog(message, new File(TabPacketFixer.pluginfolder + "logs.txt"));
	    		}
	    		// The kick is a Bukkit call, so it is queued on the main server thread with
	    		// runTask.
	    		Bukkit.getScheduler().runTask(TabPacketFixer.getInstance(), () -> {
	    			e.getPlayer().kickPlayer(ChatColor.translateAlternateColorCodes('&', TabPacketFixer.kickmessage));
	    		});
	    		}
	    		// Stops at the first matching code, so one packet gives at most one log line and
	    		// one kick.
	    		break;
	    	}
	    }
	      }
	  });
	  @SuppressWarnings("unused")
	Metrics metrics = new Metrics(this, 10567);
	}
	
	
	@EventHandler
	public final void onJoinEvent(PlayerJoinEvent e) {
		if (e.getPlayer().isOp()) {
			String latestversion = Utils.getVersion();
			// Any mismatch triggers the notice, not only a higher version.
			if (!TabPacketFixer.version.equalsIgnoreCase(latestversion)) {
				TextComponent text = new TextComponent("§8[§9TabPacketFixer] §3new version §6v" + latestversion + " §3 released (§nclick)");
				text.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://www.spigotmc.org/resources/tabpacketfixer.89753/history"));
				text.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§9Click to download!").create()));
				e.getPlayer().spigot().sendMessage(text);
			}
		}
	}
}
