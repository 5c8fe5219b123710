package org.raldatec.letroll;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.plugin.Plugin;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

/**
 * Checks the plugin hosting site's files of a project for a newer release and downloads it into the
 * server's update folder, where the server picks it up at its next start. The check runs on a thread
 * of its own; any failure is logged as a warning.
 */
public class Updater {

    public enum UpdateType {
        /**
         * Download the newest file when its version is not the running one.
         */
        DEFAULT
    }

    private final Plugin plugin;
    private final int id;
    private final File file;
    private final boolean announce;
    // Read here, on the enabling thread, since the config is not safe to share with the check.
    private final String host;

    /**
     * @param id the project's number on the hosting site
     * @param file the plugin's jar, whose name the download is saved under
     * @param announce whether to log what was found and done
     */
    public Updater(Plugin plugin, int id, File file, UpdateType type, boolean announce) {
        this.plugin = plugin;
        this.id = id;
        this.file = file;
        this.announce = announce;
        this.host = plugin.getConfig().getString("Updater.Host");

        // Keeps network waits off the enabling thread; as a daemon it doesn't keep the JVM alive
        // at shutdown.
        Thread thread = new Thread(this::check, "Updater");
        thread.setDaemon(true);
        thread.start();
    }

    private void check() {
        try {
            JSONArray files;
            // An unset Updater.Host makes the address start with "null", which has no protocol, so
            // the check fails below.
            try (InputStream in = new URL(host + "/servermods/files?projectIds=" + id).openStream()) {
                files = (JSONArray) JSONValue.parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            if (files == null || files.isEmpty()) {
                log("The project has no files");
                return;
            }
            // Oldest first; a title ends in its version, such as "LeTroll v2.2".
            JSONObject latest = (JSONObject) files.get(files.size() - 1);
            String title = (String) latest.get("name");
            // Takes the last word and drops one leading v: "LeTroll v2.2" gives "2.2".
            String version = title.substring(title.lastIndexOf(' ') + 1).replaceFirst("^v", "");
            // Only equality counts, so any other newest version is downloaded, even a lower one.
            if (version.equals(plugin.getDescription().getVersion())) {
                log("The plugin is up to date (version " + version + ")");
                return;
            }
            File folder = plugin.getServer().getUpdateFolderFile();
            folder.mkdirs();
            // Named as the running jar, so it takes that jar's place at the next start.
            File target = new File(folder, file.getName());
            try (InputStream in = new URL((String) latest.get("downloadUrl")).openStream()) {
                // A file left by an earlier check is overwritten.
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            log("Found version " + version + " and saved it to " + target.getPath());
        } catch (Exception e) {
            plugin.getLogger().warning("Update check failed: " + e);
        }
    }

    private void log(String message) {
        if (announce) {
            plugin.getLogger().info(message);
        }
    }
}
