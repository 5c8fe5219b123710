/*
 * Stand-in of Bukkit's Plugin, not the real API: what a plugin shows of itself to other code.
 */
package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

    PluginDescriptionFile getDescription();

    FileConfiguration getConfig();

    Logger getLogger();

    Server getServer();
}
