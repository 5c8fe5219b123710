/*
 * Bukkit plugin entry point: on enable it fills in missing config defaults, builds one
 * InventoryClick and registers it along with move and chat listeners that share its frozen and
 * muted lists. The /lt command is limited to in-game operators. It looks up one named online
 * player, records them as the sender's target in InventoryClick, and opens an 18-slot menu with
 * the target's head and troll, punishment and reload items. InventoryClick is registered as a
 * listener, so it receives events from that menu.
 */
package org.raldatec.letroll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.raldatec.letroll.events.InventoryClick;
import org.raldatec.letroll.events.PlayerChat;
import org.raldatec.letroll.events.PlayerMove;

public class Main extends JavaPlugin {

    /**
     * Created in onEnable and holds per-player targets plus the frozen and muted lists, so
     * onCommand depends on onEnable having run first.
     */
    private InventoryClick inventoryClick;
    /**
     * Gray-bracketed tag shown before feedback messages and handed to InventoryClick; the trailing
     * RESET stops the tag's colors carrying into the text after it.
     */
    private String prefix = ChatColor.GRAY + "[" + ChatColor.GREEN + "LeTroll" + ChatColor.GRAY + "] " + ChatColor.RESET;

    @Override
    public void onEnable() {
        new Updater(this, 87999, this.getFile(), Updater.UpdateType.DEFAULT, true);

        // Copying defaults and then saving writes any bundled default values into the file on disk
        // before the per-key checks below.
        getConfig().options().copyDefaults(true);
        saveConfig();

        // Each key is written only when absent, so values an admin has edited survive restarts.
        if (!getConfig().contains("Messages.TempBan-KickMessage")) {
            getConfig().set("Messages.TempBan-KickMessage", "&l&cYou have been banned by &6%%NAME &cuntil &a%%DURATION &cfor &a%%REASON");
            saveConfig();
        }
        if (!getConfig().contains("Messages.TempMute-Message")) {
            getConfig().set("Messages.TempMute-Message", "&l&cYou have been muted by &6%%NAME &cuntil &a%%DURATION &cfor &a%%REASON");
            saveConfig();
        }
        if (!getConfig().contains("Trolls.Burn-Duration")) {
            getConfig().set("Trolls.Burn-Duration", 100);
            saveConfig();
        }
        if (!getConfig().contains("Punishments.TempBan-Duration")) {
            getConfig().set("Punishments.TempBan-Duration", 86400);
            saveConfig();
        }
        if (!getConfig().contains("Punishments.TempMute-Duration")) {
            getConfig().set("Punishments.TempMute-Duration", 3600);
            saveConfig();
        }
        // Must be built before the two listeners below, which take its frozen and muted lists
        // directly, so entries added through InventoryClick are seen by the move and chat
        // handlers.
        inventoryClick = new InventoryClick(this);
        inventoryClick.setPrefix(prefix);

        getServer().getPluginManager().registerEvents(inventoryClick, this);
        getServer().getPluginManager().registerEvents(new PlayerMove(inventoryClick.frozen), this);
        getServer().getPluginManager().registerEvents(new PlayerChat(inventoryClick.muted), this);
    }

    @Override
    public void onDisable() {
        // Writes the in-memory configuration back to disk on shutdown, keeping values changed
        // while the server ran.
        saveConfig();
    }

    private void openGUI(Player player, Player target) {
        Inventory inv = Bukkit.createInventory(null, 18, ChatColor.GOLD + "[ " + ChatColor.GREEN + "LeTroll v2.1 " +
                ChatColor.GOLD + "]");
        // Data value 3 makes this a player head, so the owner set below shows the target's skin.
        ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta meta = (SkullMeta) skull.getItemMeta();
        meta.setOwner(target.getName());
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + target.getName());
        skull.setItemMeta(meta);

        ItemStack trollBlock = new ItemStack(Material.REDSTONE_BLOCK);
        ItemMeta meta1 = trollBlock.getItemMeta();
        meta1.setDisplayName(ChatColor.RED + "Trolls");
        trollBlock.setItemMeta(meta1);

        ItemStack punishmentBlock = new ItemStack(Material.EMERALD_BLOCK);
        ItemMeta meta2 = punishmentBlock.getItemMeta();
        meta2.setDisplayName(ChatColor.RED + "Punishments");
        punishmentBlock.setItemMeta(meta2);

        ItemStack reloadConfig = new ItemStack(Material.ENCHANTED_BOOK);
        ItemMeta meta3 = reloadConfig.getItemMeta();
        meta3.setDisplayName(ChatColor.GOLD + "Reload configuration");
        reloadConfig.setItemMeta(meta3);

        // Two rows of nine: slot 4 is the top-row center, 8 the top-right corner, and 9 and 17 the
        // bottom-left and bottom-right corners.
        inv.setItem(4, skull);
        inv.setItem(8, reloadConfig);
        inv.setItem(9, trollBlock);
        inv.setItem(17, punishmentBlock);

        player.openInventory(inv);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        if (cmd.getName().equalsIgnoreCase("lt")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.RED + "Only in-game players can issue that command!");
                return true;
            }
            Player player = (Player) sender;
            if (!player.isOp()) {
                player.sendMessage(ChatColor.RED + "You do not have permission to use that command!");
                return true;
            }
            // Only exactly one argument is handled. No arguments gets a usage line, and two or
            // more fall through to return false.
            if (args.length == 0) {
                player.sendMessage(ChatColor.RED + "Usage: /lt <Player>");
                return true;
            }
            if (args.length == 1) {
                Player target = Bukkit.getServer().getPlayer(args[0]);

                if (target == null) {
                    player.sendMessage(prefix + ChatColor.AQUA + args[0] + ChatColor.DARK_AQUA + " could not be found");
                    return true;
                }
                // Each player's target is stored apart, so another's /lt doesn't replace it.
                inventoryClick.setTarget(player, target);
                openGUI(player, target);
                return true;
            }
        }
        // Returning false makes Bukkit send the command's usage text, both for extra arguments and
        // for any other command name.
        return false;
    }


}
