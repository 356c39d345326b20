/*
 * Static helpers for the plugin: a current-date string, appending one line to a log file, and
 * reading the newest version from an update URL.
 */
package me.calridex.tabpacketfixer;

import java.io.*;
import java.net.URL;
import java.util.*;

public final class Utils {
	public static String updateurl = "https://api.spigotmc.org/legacy/update.php?resource=89753";

	public static final String getDate() {
		return new Date().toString();
	}

	public static final void writelog(String message, File file) {
		// The second argument opens the file in append mode, so earlier entries stay and each call
		// adds one line.
		try (FileWriter writer = new FileWriter(file, true)) {
			writer.write(message + "\n");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static final String getVersion() {
		try (Scanner scanner = new Scanner(new URL(updateurl).openStream())) {
			return scanner.nextLine();
		} catch (Exception e) {
			// Any failure, such as an unreachable URL or an empty response, falls back to the
			// running version.
			return TabPacketFixer.version;
		}
	}
}
