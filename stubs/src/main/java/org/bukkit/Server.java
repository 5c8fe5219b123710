/*
 * Stand-in of a Bukkit server, not a rebuild of one: it loads plugins through their plugin.yml,
 * holds the players, the one world "world" and the ban list, hands commands to the plugin that
 * declares them, and prints, colour codes stripped, every message and effect that a plugin asks for.
 */
package org.bukkit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final File root;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final List<World> worlds = Collections.singletonList(new World("world"));
    private final BanList banList = new BanList();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    /**
     * A server whose plugins folder lies in root, printing to out.
     */
    public Server(File root, PrintStream out) {
        this.root = root;
        this.out = out;
        Bukkit.setServer(this);
    }

    public synchronized void print(String line) {
        out.println(line.replaceAll("\u00A7.", ""));
    }

    /**
     * Loads a plugin jar or classes folder through its plugin.yml, in a class loader of its own,
     * and enables it.
     */
    public JavaPlugin load(File file) throws Exception {
        PluginDescriptionFile description;
        try (InputStream in = JavaPlugin.resource(file, "plugin.yml")) {
            if (in == null) {
                throw new FileNotFoundException("no plugin.yml in " + file);
            }
            description = new PluginDescriptionFile(in);
        }
        ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, file, new File(root, "plugins/" + description.getName()));
        for (Map.Entry<String, String> command : description.getCommands().entrySet()) {
            commands.put(command.getKey().toLowerCase(), new Command(command.getKey(), command.getValue(), plugin));
        }
        plugins.add(plugin);
        print("enabling " + description.getName() + " v" + description.getVersion());
        plugin.onEnable();
        return plugin;
    }

    /**
     * Disables every plugin.
     */
    public void stop() {
        for (JavaPlugin plugin : plugins) {
            print("disabling " + plugin.getDescription().getName());
            plugin.onDisable();
        }
        plugins.clear();
    }

    public void join(String name, boolean op) {
        String refusal = banList.refusal(name);
        if (refusal != null) {
            print(name + " may not join: " + refusal);
            return;
        }
        players.put(name.toLowerCase(), new Player(name, op, new Location(worlds.get(0), 0, 64, 0)));
        print(name + " joined" + (op ? " as an operator" : ""));
    }

    public void remove(Player player) {
        players.remove(player.getName().toLowerCase());
    }

    public Player getPlayer(String name) {
        // Exact name only; Bukkit's getPlayer also accepts the start of a name.
        return players.get(name.toLowerCase());
    }

    public List<World> getWorlds() {
        return worlds;
    }

    public World getWorld(String name) {
        for (World world : worlds) {
            if (world.getName().equals(name)) {
                return world;
            }
        }
        return null;
    }

    public BanList getBanList(BanList.Type type) {
        // Ignores the type: one list, unlike Bukkit's separate name and IP lists.
        return banList;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public File getUpdateFolderFile() {
        // Fixed here; Bukkit takes the folder's name from its settings.
        return new File(root, "plugins/update");
    }

    /**
     * Hands the command line to the plugin that declares its label; when that plugin returns false
     * the sender gets the usage line. Any other command is printed as unknown.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Command command = commands.get(words[0].toLowerCase());
        // Printed, not messaged to the sender as in Bukkit; tests read these lines.
        if (command == null) {
            print("command by " + sender.getName() + ": " + commandLine);
            print("unknown command: " + words[0]);
            return false;
        }
        if (!command.getPlugin().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.getUsage().replace("<command>", words[0]));
        }
        return true;
    }
}
