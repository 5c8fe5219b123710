/*
 * Stand-in of the server console as a command sender, not the real API.
 */
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().print("message to CONSOLE: " + message);
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }
}
