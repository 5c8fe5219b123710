/*
 * Stand-in of Bukkit's PluginDescriptionFile, not the real API: a plugin.yml's name, version, main
 * class and commands with their usage lines.
 */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

    private final String name;
    private final String version;
    private final String main;
    private final Map<String, String> commands = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream in) {
        Map<String, Object> yaml = new Yaml().load(in);
        // A missing name, version or main becomes the text "null" here, whereas Bukkit rejects the
        // description with an InvalidDescriptionException.
        name = String.valueOf(yaml.get("name"));
        version = String.valueOf(yaml.get("version"));
        main = String.valueOf(yaml.get("main"));
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yaml.get("commands");
        if (declared != null) {
            for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
                Object usage = command.getValue() == null ? null : command.getValue().get("usage");
                commands.put(command.getKey(), usage == null ? "/<command>" : usage.toString());
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    /**
     * Each command's name with its usage line.
     */
    public Map<String, String> getCommands() {
        return commands;
    }
}
