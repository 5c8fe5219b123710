/*
 * Drives the plugin's menus as an operator would: each test starts a Session where Bob joins as
 * operator and Alice as a player, has Bob run /lt on a target and click slots, and checks what the
 * server printed for that step. The click helper opens the main menu, picks Trolls (slot 9) or
 * Punishments (slot 17), then clicks further slots. Ban and mute tests take the clock before the
 * last click and parse the printed end to check its length. Order matters, since a click acts on
 * whichever menu Bob has open at that moment.
 */
package org.raldatec.letroll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InventoryClickTest {

    /**
     * Reason slot i names BAN_REASONS[i]; the ban test clicks reason i with length i, so each
     * reason and each length is tried once.
     */
    private static final String[] BAN_REASONS = {"PvP/Kill Aura Hacks", "Fly/Speed Hacks", "Verbal Abuse/Harassment", "X-ray Hacks", "Hacked Client"};
    /**
     * Only four mute reasons, so the mute test clicks reason i % 4, and its fifth length (i = 4)
     * reuses reason 0.
     */
    private static final String[] MUTE_REASONS = {"Harassment/Verbal Abuse", "Spam/Advertising", "Profanity/Hurtful Language", "Impersonating Staff"};

    /**
     * A fresh root per test, so config, bans and the update folder never carry over between tests.
     */
    @TempDir
    File root;

    /**
     * A null config takes Session's default, which also waits for the update check's message; a
     * given config text does not wait for it.
     */
    private Session session(String config) throws Exception {
        Session session = config == null ? new Session(root) : new Session(root, config);
        // Bob must be an operator, since /lt refuses other players (see MainTest).
        session.run("join Bob op", "join Alice");
        return session;
    }

    /**
     * Bob opens the main menu on the target, then the menu in its slot, and clicks each slot given;
     * answers what was printed from the menu's click on.
     */
    private static String click(Session session, String target, int menu, int... slots) throws Exception {
        // Reopening the main menu on each call makes the slot numbers always mean main menu, then
        // submenu, then its slots.
        session.run("Bob /lt " + target);
        // The result starts at the submenu click, so the main menu's listing from /lt is left out.
        String out = session.run("Bob click " + menu);
        for (int slot : slots) {
            out += session.run("Bob click " + slot);
        }
        return out;
    }

    /**
     * Checks that the first end printed after "until" lies the given seconds after the time before,
     * and answers it as printed.
     */
    private static String assertEnds(String out, long before, long seconds) throws Exception {
        // Matches the Date.toString form: three-letter day and month, two-digit day, time, zone
        // name and four-digit year.
        Matcher until = Pattern.compile("until (\\w{3} \\w{3} \\d\\d \\d\\d:\\d\\d:\\d\\d \\w+ \\d{4})").matcher(out);
        assertTrue(until.find(), out);
        // Locale.US because Date.toString writes English day and month names.
        long end = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(until.group(1)).getTime();
        // The end must lie between before + seconds, less one second as the printed time drops
        // milliseconds, and now + seconds; for 3600 s with before at 10,000,500 ms that is from
        // 13,599,500 ms up to now + 3,600,000 ms. The long seconds keeps Integer.MAX_VALUE * 1000
        // from overflowing.
        assertTrue(end >= before + seconds * 1000 - 1000 && end <= System.currentTimeMillis() + seconds * 1000, out);
        return until.group(1);
    }

    @Test
    void mainMenuOpensTrollsAndPunishments() throws Exception {
        Session session = session(null);

        String trolls = click(session, "Alice", 9);
        assertTrue(trolls.contains("Bob opened \"Trolls\" (18 slots)"), trolls);
        assertTrue(trolls.contains("slot 17: FIREBALL \"Burn\" lore [Burn the specified player]"), trolls);

        String punishments = click(session, "Alice", 17);
        assertTrue(punishments.contains("Bob opened \"Punishments\" (54 slots)"), punishments);
        // 1d 0h 0m and 0d 1h 0m follow from the default config's 86400 and 3600 seconds, which
        // MainTest checks.
        assertTrue(punishments.contains("slot 9: ENCHANTED_BOOK \"Temporary Ban\" lore [Duration: 1d 0h 0m]"), punishments);
        assertTrue(punishments.contains("slot 17: ENCHANTED_BOOK \"Temporary Mute\" lore [Duration: 0d 1h 0m]"), punishments);
    }

    @Test
    void reloadConfigurationReadsTheEditedFile() throws Exception {
        Session session = session(null);
        // Edits the file on disk behind the running plugin, so a burn of 40 ticks can only come
        // from the reload rereading it.
        String config = new String(Files.readAllBytes(session.config().toPath()), StandardCharsets.UTF_8);
        Files.write(session.config().toPath(), config.replace("Burn-Duration: 100", "Burn-Duration: 40").getBytes(StandardCharsets.UTF_8));

        session.run("Bob /lt Alice");
        // The reload click answers Bob alone and is cancelled, so no item leaves the menu.
        assertEquals(Session.lines("message to Bob: [LeTroll] Configuration file successfully reloaded", "click of Bob cancelled"),
                session.run("Bob click 8"));
        // Slot 17 of Trolls is Burn, whose fire ticks come from Trolls.Burn-Duration.
        assertTrue(click(session, "Alice", 9, 17).contains("fire ticks Alice: 40"));
    }

    @Test
    void trollsActOnTheTarget() throws Exception {
        Session session = session(null);

        String lift = click(session, "Alice", 9, 9);
        assertTrue(lift.contains("velocity Alice: 0.0, 5.0, 0.0") && lift.contains("message to Bob: [LeTroll] Alice has been lifted"), lift);
        // Alice stands at world 0 64 0 after joining, so the villager appears one block off in x.
        assertTrue(click(session, "Alice", 9, 10).contains("spawned VILLAGER at world -1.0 64.0 0.0"));

        String terror = click(session, "Alice", 9, 11);
        // Splitting on the line gives 11 pieces only when ten BAT spawns were printed.
        assertEquals(11, terror.split("spawned BAT at world -1.0 64.0 0.0").length, terror);
        assertTrue(terror.contains("potion effect Alice: BLINDNESS 500 ticks, amplifier 500"), terror);
        assertTrue(terror.contains("potion effect Alice: CONFUSION 500 ticks, amplifier 500"), terror);
        assertTrue(terror.contains("message to Bob: [LeTroll] You have cast terror upon Alice"), terror);

        assertTrue(click(session, "Alice", 9, 12).contains("helmet Alice: PUMPKIN"));

        String surround = click(session, "Alice", 9, 15);
        for (String place : new String[] {"1.0 64.0 0.0", "-1.0 64.0 0.0", "0.0 64.0 1.0", "0.0 64.0 -1.0"}) {
            // Each TNT line must be followed at once by its fuse line, so each of the four blocks
            // around Alice gets a 15-tick fuse.
            assertTrue(surround.contains("spawned TNTPrimed at world " + place + System.lineSeparator() + "TNT fuse 15 ticks"), surround);
        }
        assertTrue(click(session, "Alice", 9, 16).contains("lightning at world 0.0 64.0 0.0"));
        assertTrue(click(session, "Alice", 9, 17).contains("fire ticks Alice: 100"));
    }

    @Test
    void freezeAndMuteHoldTheTargetUntilClickedAgain() throws Exception {
        Session session = session(null);

        // Slot 13 toggles: the first click adds Alice to the frozen list that PlayerMove reads,
        // the second takes her off, and the two moves show both states.
        assertTrue(click(session, "Alice", 9, 13).contains("Alice has been frozen"));
        assertEquals(Session.lines("move of Alice cancelled"), session.run("Alice move 1 0 0"));
        assertTrue(click(session, "Alice", 9, 13).contains("Alice has been unfrozen"));
        assertEquals(Session.lines("Alice moved to world 1.0 64.0 0.0"), session.run("Alice move 1 0 0"));

        // Slot 14 toggles the mute the same way, seen in whether her chat line is cancelled.
        assertTrue(click(session, "Alice", 9, 14).contains("Alice has been muted"));
        assertEquals(Session.lines("message of Alice cancelled"), session.run("Alice say hi"));
        assertTrue(click(session, "Alice", 9, 14).contains("Alice has been unmuted"));
        assertEquals(Session.lines("<Alice> hi"), session.run("Alice say hi"));
    }

    @Test
    void bansOfEachLengthKickTheTargetAndKeepItOut() throws Exception {
        Session session = session(null);
        int[] slots = {9, 18, 27, 36, 45};
        // Ban slots run down the first column of rows 1 to 5; their lengths are 1, 5, 10 and 30
        // days, then Integer.MAX_VALUE seconds.
        long[] seconds = {86400, 432000, 864000, 2592000, Integer.MAX_VALUE};

        for (int i = 0; i < slots.length; i++) {
            // A new player each round, as every ban keeps its target from joining again.
            String target = "Target" + i;
            session.run("join " + target);
            assertTrue(click(session, target, 17, slots[i]).contains("Bob opened \"Reason\" (9 slots)"));
            long before = System.currentTimeMillis();
            String out = session.run("Bob click " + i);

            String reason = BAN_REASONS[i];
            String end = assertEnds(out, before, seconds[i]);
            assertTrue(out.contains("ban entry " + target + ": reason " + reason + ", until " + end + ", by Bob"), out);
            assertTrue(out.contains("kick " + target + ": You have been banned by Bob until " + end + " for " + reason), out);
            assertTrue(out.contains("lightning effect at world 0.0 64.0 0.0"), out);
            assertTrue(out.contains("message to Bob: [LeTroll] " + target + " has been banned until " + end + " for " + reason), out);
            // Rejoining is refused with the same reason and end, showing the ban entry stands.
            assertEquals(Session.lines(target + " may not join: banned for " + reason + " until " + end), session.run("join " + target));
        }
    }

    @Test
    void mutesOfEachLengthMuteTheTargetThroughTheConsole() throws Exception {
        Session session = session(null);
        int[] slots = {17, 26, 35, 44, 53};
        // Mute slots run down the last column; their lengths are 1, 5, 10 and 24 hours, then
        // Integer.MAX_VALUE seconds.
        long[] seconds = {3600, 18000, 36000, 86400, Integer.MAX_VALUE};

        for (int i = 0; i < slots.length; i++) {
            assertTrue(click(session, "Alice", 17, slots[i]).contains("Bob opened \"Reason\" (9 slots)"));
            long before = System.currentTimeMillis();
            String out = session.run("Bob click " + i % 4);

            String reason = MUTE_REASONS[i % 4];
            String end = assertEnds(out, before, seconds[i]);
            // The mute goes out as a console command with its length in seconds, such as mute
            // Alice 3600s for the first round.
            assertTrue(out.contains("command by CONSOLE: mute Alice " + seconds[i] + "s"), out);
            assertTrue(out.contains("message to Alice: You have been muted by Bob until " + end + " for " + reason), out);
            assertTrue(out.contains("message to Bob: [LeTroll] Alice has been muted until " + end + " for " + reason), out);
        }
    }

    @Test
    void eachOperatorPunishesTheTargetAndLengthThatOperatorChose() throws Exception {
        Session session = session(null);
        // Bob picks Temporary Ban for Alice and Carol Temporary Mute for Dave, interleaved, so
        // each operator's pending target and length must be kept apart until the reason click.
        session.run("join Carol op", "join Dave", "Bob /lt Alice", "Carol /lt Dave", "Bob click 17", "Carol click 17", "Bob click 9", "Carol click 17");

        // Reason 3 finishes Bob's ban; the output must not touch Dave.
        String ban = session.run("Bob click 3");
        assertTrue(ban.contains("kick Alice: You have been banned by Bob") && !ban.contains("Dave"), ban);
        String mute = session.run("Carol click 0");
        assertTrue(mute.contains("command by CONSOLE: mute Dave 3600s") && !mute.contains("Alice"), mute);
    }

    @Test
    void unbanAndUnmuteDispatchTheirCommands() throws Exception {
        Session session = session(null);

        // Slot 40 of Punishments unbans and slot 22 unmutes, each by a console command.
        String unban = click(session, "Alice", 17, 40);
        assertTrue(unban.contains("command by CONSOLE: unban Alice") && unban.contains("Alice has been unbanned"), unban);
        String unmute = click(session, "Alice", 17, 22);
        // The line separator right after the name shows the unmute is a bare mute Alice with no
        // length.
        assertTrue(unmute.contains("command by CONSOLE: mute Alice" + System.lineSeparator()) && unmute.contains("Alice has been unmuted"), unmute);
    }

    @Test
    void emptySlotsAndLabelsDoNothing() throws Exception {
        Session session = session(null);
        String cancelled = Session.lines("click of Bob cancelled");

        session.run("Bob /lt Alice");
        assertEquals(cancelled, session.run("Bob click 0"));
        click(session, "Alice", 17);
        assertEquals(cancelled, session.run("Bob click 0"));
        // Slot 9 opens the ban Reason menu, whose slot 5 lies just past its five reasons.
        session.run("Bob click 9");
        assertEquals(cancelled, session.run("Bob click 5"));
        // Slot 17 opens the mute Reason menu, whose slot 4 lies just past its four reasons.
        click(session, "Alice", 17, 17);
        assertEquals(cancelled, session.run("Bob click 4"));
    }

    @Test
    void temporaryLengthsComeFromTheConfig() throws Exception {
        // 7200 s must show as 0d 2h 0m and 60 s as 0d 0h 1m, and the same values must reach the
        // mute command and the ban's end.
        Session session = session("Updater:\n  Host: " + Session.emptyApi() + "\nPunishments:\n  TempBan-Duration: 7200\n  TempMute-Duration: 60\n");

        String menu = click(session, "Alice", 17);
        assertTrue(menu.contains("\"Temporary Ban\" lore [Duration: 0d 2h 0m]") && menu.contains("\"Temporary Mute\" lore [Duration: 0d 0h 1m]"), menu);
        // Temporary Mute then reason 0 mutes for the configured 60 s.
        assertTrue(click(session, "Alice", 17, 17, 0).contains("command by CONSOLE: mute Alice 60s"));
        click(session, "Alice", 17, 9);
        long before = System.currentTimeMillis();
        assertEnds(session.run("Bob click 0"), before, 7200);
    }
}
