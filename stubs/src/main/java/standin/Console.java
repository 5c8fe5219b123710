/*
 * The stand-in server's console, not a real server's: it loads the plugins named on its command
 * line, then carries out one action a line from standard input until "stop" or the end of input.
 *
 *   join NAME [op]        NAME comes online, an operator with "op"
 *   NAME /LABEL ARGS      NAME types a command
 *   console LABEL ARGS    the console types a command
 *   NAME click SLOT       NAME clicks a slot of the inventory that is open
 *   NAME move DX DY DZ    NAME moves
 *   NAME say TEXT         NAME chats
 *   stop                  every plugin is disabled and the server exits
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;

public class Console {

    private final Server server;

    public Console(Server server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."), System.out);
        for (String plugin : args) {
            server.load(new File(plugin));
        }
        Console console = new Console(server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (!console.handle(line)) {
                    break;
                }
            } catch (RuntimeException e) {
                server.print("error: " + e);
            }
        }
        server.stop();
        System.exit(0);
    }

    /**
     * Carries out one console line; false once it is "stop".
     */
    public boolean handle(String line) {
        String[] words = line.trim().split(" +", 3);
        String rest = line.trim().substring(words[0].length()).trim();
        if (words[0].isEmpty()) {
            return true;
        }
        if (words[0].equals("stop")) {
            server.stop();
            return false;
        }
        if (words[0].equals("join")) {
            server.join(words[1], words.length > 2 && words[2].equals("op"));
            return true;
        }
        if (words[0].equals("console")) {
            server.dispatchCommand(server.getConsoleSender(), rest);
            return true;
        }
        Player player = server.getPlayer(words[0]);
        if (player == null || words.length < 2) {
            server.print("nobody online does that: " + line);
        } else if (words[1].startsWith("/")) {
            server.dispatchCommand(player, rest.substring(1));
        } else if (words[1].equals("click")) {
            click(player, Integer.parseInt(words[2]));
        } else if (words[1].equals("move")) {
            String[] by = words[2].split(" +");
            Location from = player.getLocation();
            Location to = new Location(from.getWorld(), from.getX() + Double.parseDouble(by[0]),
                    from.getY() + Double.parseDouble(by[1]), from.getZ() + Double.parseDouble(by[2]));
            if (fire(new PlayerMoveEvent(player), "move of " + player.getName())) {
                player.teleport(to);
                server.print(player.getName() + " moved to " + to);
            }
        } else if (words[1].equals("say")) {
            if (fire(new AsyncPlayerChatEvent(player), "message of " + player.getName())) {
                server.print("<" + player.getName() + "> " + (words.length > 2 ? words[2] : ""));
            }
        } else {
            server.print("unknown action: " + line);
        }
        return true;
    }

    private void click(Player player, int slot) {
        Inventory inventory = player.getOpenInventory();
        if (inventory == null) {
            server.print(player.getName() + " has no inventory open");
        } else if (fire(new InventoryClickEvent(player, inventory, slot), "click of " + player.getName())) {
            server.print(player.getName() + " took " + inventory.getItem(slot) + " from slot " + slot);
            inventory.setItem(slot, null);
        }
    }

    /**
     * Fires the event; true when it may go on, else prints that it was cancelled.
     */
    private boolean fire(Event event, String what) {
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            server.print(what + " cancelled");
        }
        return !event.isCancelled();
    }
}
