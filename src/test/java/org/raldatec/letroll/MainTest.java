/*
 * Checks enabling and /lt on a fresh Session: the config written at enable and again at stop, the
 * main menu listing for an online target, and each way /lt refuses.
 */
package org.raldatec.letroll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

    @TempDir
    File root;

    @Test
    void enableWritesTheConfigKeepingEditedValuesAndStopSavesIt() throws Exception {
        Session session = new Session(root);

        // The Session wrote only Updater.Host, so every other key here was filled from the
        // plugin's defaults while the given Host was kept.
        FileConfiguration saved = FileConfiguration.load(session.config(), null);
        assertEquals("&l&cYou have been banned by &6%%NAME &cuntil &a%%DURATION &cfor &a%%REASON", saved.getString("Messages.TempBan-KickMessage"));
        assertEquals("&l&cYou have been muted by &6%%NAME &cuntil &a%%DURATION &cfor &a%%REASON", saved.getString("Messages.TempMute-Message"));
        assertEquals(100, saved.getInt("Trolls.Burn-Duration"));
        assertEquals(86400, saved.getInt("Punishments.TempBan-Duration"));
        assertEquals(3600, saved.getInt("Punishments.TempMute-Duration"));
        assertEquals(Session.emptyApi(), saved.getString("Updater.Host"));

        // Deleting the file first shows that stop writes it anew rather than it being left from
        // enabling.
        assertTrue(session.config().delete());
        session.run("stop");
        assertTrue(session.config().exists());
    }

    @Test
    void ltOpensTheMainMenuOnAnOnlinePlayer() throws Exception {
        Session session = new Session(root);
        session.run("join Bob op", "join Alice");

        // The heading carries version 2.1, the running version that UpdaterTest compares against.
        assertEquals(Session.lines(
                "Bob opened \"[ LeTroll v2.1 ]\" (18 slots)",
                "  slot 4: SKULL_ITEM:3 \"Alice\" owner Alice",
                "  slot 8: ENCHANTED_BOOK \"Reload configuration\"",
                "  slot 9: REDSTONE_BLOCK \"Trolls\"",
                "  slot 17: EMERALD_BLOCK \"Punishments\""), session.run("Bob /lt Alice"));
    }

    @Test
    void ltRefusesTheConsoleNonOperatorsAndWrongNames() throws Exception {
        Session session = new Session(root);
        session.run("join Bob op", "join Alice");

        // Each refusal prints a single message: the console, a non-operator, no name, an offline
        // name and two names each get their own text.
        assertEquals(Session.lines("message to CONSOLE: Only in-game players can issue that command!"), session.run("console lt Alice"));
        assertEquals(Session.lines("message to Alice: You do not have permission to use that command!"), session.run("Alice /lt Bob"));
        assertEquals(Session.lines("message to Bob: Usage: /lt <Player>"), session.run("Bob /lt"));
        assertEquals(Session.lines("message to Bob: [LeTroll] Nobody could not be found"), session.run("Bob /lt Nobody"));
        assertEquals(Session.lines("message to Bob: /lt <player>"), session.run("Bob /lt Alice Carol"));
    }
}
