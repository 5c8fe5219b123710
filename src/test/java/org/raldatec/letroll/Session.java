package org.raldatec.letroll;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;

import standin.Console;
import standin.FilesApi;

/**
 * The plugin on the stand-in server in this JVM, loaded from its plugin.yml in the compiled classes
 * as a server loads it, and driven with the console's lines.
 */
class Session {

    /**
     * One empty files API for the whole JVM, started by the first session that needs it.
     */
    private static String emptyApi;

    private final File root;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Console console;
    private int read;

    /**
     * With Updater.Host at a files API that has no files, so that no test reaches the hosting site.
     */
    Session(File root) throws Exception {
        this(root, "Updater:\n  Host: " + emptyApi() + "\n");
        // Waits for the check's line so it can't turn up in a later run's output.
        await("[LeTroll] The project has no files");
    }

    /**
     * With config.yml holding the given text before the plugin is enabled.
     */
    Session(File root, String config) throws Exception {
        this.root = root;
        config().getParentFile().mkdirs();
        Files.write(config().toPath(), config.getBytes(StandardCharsets.UTF_8));
        // The newest session's server becomes the one that Bukkit's static calls reach.
        Server server = new Server(root, new PrintStream(out, true, "UTF-8"));
        // Relative to the working directory, so tests must run from the project root.
        server.load(new File("target/classes"));
        console = new Console(server);
    }

    static synchronized String emptyApi() throws IOException {
        if (emptyApi == null) {
            // Port 0 lets the system pick a free port.
            emptyApi = "http://127.0.0.1:" + FilesApi.start(0, Files.createTempDirectory("files").toFile()).getAddress().getPort();
        }
        return emptyApi;
    }

    File config() {
        return new File(root, "plugins/LeTroll/config.yml");
    }

    File updateFolder() {
        return new File(root, "plugins/update");
    }

    /**
     * Carries out the console lines and answers what was printed since the last call.
     */
    String run(String... lines) throws UnsupportedEncodingException {
        for (String line : lines) {
            console.handle(line);
        }
        String all = out.toString("UTF-8");
        String fresh = all.substring(read);
        // Characters already handed out; the next run answers only what follows.
        read = all.length();
        return fresh;
    }

    /**
     * Waits up to ten seconds for the text to be printed, as the update check prints on a thread of
     * its own.
     */
    void await(String text) throws Exception {
        // 100 tries of 100 ms give the ten seconds.
        for (int i = 0; i < 100 && !out.toString("UTF-8").contains(text); i++) {
            Thread.sleep(100);
        }
        assertTrue(out.toString("UTF-8").contains(text), "never printed: " + text + "\n" + out.toString("UTF-8"));
    }

    static String lines(String... lines) {
        return String.join(System.lineSeparator(), lines) + System.lineSeparator();
    }
}
