/*
 * Runs the update check against a local files API serving chosen jar names, then waits for the
 * line the check logs from its own thread. The newest jar must land in the update folder under the
 * plugin's file name, the running version must be left alone, and an unreachable path must only
 * warn while the plugin keeps working.
 */
package org.raldatec.letroll;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import standin.FilesApi;

class UpdaterTest {

    @TempDir
    File root;

    @TempDir
    File files;

    /**
     * The plugin enabled with Updater.Host at a files API serving the project's jars, each holding
     * its own name.
     */
    private Session enable(String path, String... jars) throws Exception {
        // Each jar holds its own name as bytes, so the downloaded contents show which file was
        // fetched.
        File project = new File(files, "87999");
        project.mkdirs();
        for (String jar : jars) {
            Files.write(new File(project, jar).toPath(), jar.getBytes(StandardCharsets.UTF_8));
        }
        HttpServer api = FilesApi.start(0, files);
        return new Session(root, "Updater:\n  Host: http://127.0.0.1:" + api.getAddress().getPort() + path + "\n");
    }

    @Test
    void downloadsTheNewestFileIntoTheUpdateFolder() throws Exception {
        // Updater takes the last file listed, so v2.2 is expected rather than v2.0.
        Session session = enable("", "LeTroll v2.0.jar", "LeTroll v2.2.jar");

        session.await("[LeTroll] Found version 2.2 and saved it to ");
        // The plugin's file is the classes folder it was loaded from.
        assertArrayEquals("LeTroll v2.2.jar".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(session.updateFolder(), "classes").toPath()));
    }

    @Test
    void leavesTheRunningVersionAlone() throws Exception {
        Session session = enable("", "LeTroll v2.1.jar");

        session.await("[LeTroll] The plugin is up to date (version 2.1)");
        // The title's version equals the running 2.1, so nothing is written.
        assertFalse(new File(session.updateFolder(), "classes").exists());
    }

    @Test
    void aFailedCheckIsOnlyAWarning() throws Exception {
        // A path with nothing behind it makes the request fail; the /lt afterwards shows enabling
        // carried on.
        Session session = enable("/nothing-here");

        session.await("[LeTroll] WARNING: Update check failed: java.io.FileNotFoundException");
        session.run("join Bob op", "Bob /lt Bob");
        session.await("Bob opened \"[ LeTroll v2.1 ]\"");
    }
}
