/*
 * Stand-in of a Bukkit world, not the real API: it prints each entity and strike asked of it.
 */
package org.bukkit;

import org.bukkit.entity.EntityType;

public class World {

    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Only prints and returns nothing, where Bukkit's spawnEntity spawns and returns the entity.
     */
    public void spawnEntity(Location location, EntityType type) {
        Bukkit.getServer().print("spawned " + type + " at " + location);
    }

    public <T> T spawn(Location location, Class<T> type) {
        Bukkit.getServer().print("spawned " + type.getSimpleName() + " at " + location);
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot spawn " + type.getName(), e);
        }
    }

    public void strikeLightning(Location location) {
        Bukkit.getServer().print("lightning at " + location);
    }

    public void strikeLightningEffect(Location location) {
        Bukkit.getServer().print("lightning effect at " + location);
    }
}
