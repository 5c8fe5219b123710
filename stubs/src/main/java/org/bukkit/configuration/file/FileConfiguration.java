/*
 * Stand-in of Bukkit's YAML configuration, not the real API: the values of a config.yml over the
 * defaults that a plugin jar bundles, read and written with SnakeYAML. Paths are keys joined by
 * dots.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    public class Options {
        /**
         * With true, saving writes the defaults too, under the values set.
         */
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }

    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private final Options options = new Options();
    private boolean copyDefaults;

    private FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    /**
     * Reads file, where it exists, over the defaults read from the stream, which may be null.
     */
    public static FileConfiguration load(File file, InputStream defaults) throws IOException {
        Map<String, Object> values = null;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values = new Yaml().load(in);
            }
        }
        Map<String, Object> defaultValues = defaults == null ? null : new Yaml().<Map<String, Object>>load(defaults);
        return new FileConfiguration(values == null ? new LinkedHashMap<>() : values,
                defaultValues == null ? new LinkedHashMap<>() : defaultValues);
    }

    public Options options() {
        return options;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> section = values;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                section.put(keys[i], child);
            }
            section = (Map<String, Object>) child;
        }
        // A null value is kept here as a null entry and written out on save, whereas Bukkit's set
        // removes the key.
        section.put(keys[keys.length - 1], value);
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        dumperOptions.setSplitLines(false);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Yaml(dumperOptions).dump(copyDefaults ? merge(defaults, values) : values, writer);
        }
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private static Object find(Map<String, Object> section, String path) {
        Object node = section;
        for (String key : path.split("\\.")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> under, Map<String, Object> over) {
        Map<String, Object> result = new LinkedHashMap<>(under);
        for (Map.Entry<String, Object> entry : over.entrySet()) {
            Object below = result.get(entry.getKey());
            result.put(entry.getKey(), below instanceof Map && entry.getValue() instanceof Map
                    ? merge((Map<String, Object>) below, (Map<String, Object>) entry.getValue()) : entry.getValue());
        }
        return result;
    }
}
