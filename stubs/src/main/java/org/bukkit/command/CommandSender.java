/*
 * Stand-in of Bukkit's CommandSender, not the real API: whoever can type a command and be told
 * something.
 */
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    String getName();
}
