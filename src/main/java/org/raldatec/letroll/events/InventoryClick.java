/*
 * Runs a chest-menu staff tool from one Bukkit click listener. The listener tells which menu is
 * open by its title, cancels the click so items stay in place, and acts on the clicked item,
 * matched by both material and coloured display name. The main menu opens a troll menu, whose
 * buttons act at once on the selected target, and a punishments menu. There, a ban or mute length
 * book stores a length for the clicking player and opens a matching reason menu. A reason click
 * combines that stored length with the reason to ban and kick the target, or to mute them through
 * a console command.
 */
package org.raldatec.letroll.events;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.raldatec.letroll.Duration;
import org.raldatec.letroll.Main;

/**
 * One listener instance holds all menu state, and that state is keyed by the clicking staff
 * player. Two staff members can therefore work on different targets at the same time without
 * overwriting each other's choice.
 */
public class InventoryClick implements Listener
{
	/**
	 * Plugin instance, used here only to read and reload its configuration; every config value
	 * below is fetched through it at the moment it is needed.
	 */
	private Main main;
	/**
	 * Maps each clicking staff player to the player their menus act on. setTarget fills it and
	 * onInventoryClick reads it. An entry stays until it is replaced, so later menus keep acting
	 * on the last target chosen.
	 */
	private HashMap<Player, Player> targets = new HashMap<>();
	/**
	 * Text put in front of every feedback message sent to the clicking player. It stays null until
	 * setPrefix is called, and Java string concatenation then prints the word null in its place.
	 */
	private String prefix;
	/**
	 * Players toggled by the Freeze troll button. A player is added on the first press and removed
	 * on the next, so the list holds each player at most once through this code.
	 */
	public ArrayList<Player> frozen = new ArrayList<>();
	/**
	 * Players toggled by the Mute troll button. This list is separate from the timed mutes issued
	 * from the reason menu, which go through a console command and never touch this list.
	 */
	public ArrayList<Player> muted = new ArrayList<>();
	/**
	 * Remembers, per clicking player, which ban or mute length book they picked last. Entries are
	 * overwritten by the next book click and never removed here, so a later reason click reuses
	 * the last length that player chose.
	 */
	private HashMap<Player, Duration> durations = new HashMap<>();
	// The clicking player's own entry of durations, read at the start of each click.
	private Duration duration;
	
	/**
	 * Only stores the plugin reference; the prefix and targets must be supplied afterwards through
	 * the setters before the menus can give useful output.
	 */
	public InventoryClick(Main main)
	{
		this.main = main;
	}
	
	/**
	 * Records or replaces the target for this staff player. It must run before the player clicks
	 * any troll or punishment item, because those branches call methods on the target without a
	 * null check.
	 */
	public void setTarget(Player player, Player target)
	{
		targets.put(player, target);
	}
	
	/**
	 * Sets the shared message prefix for all staff players at once; it is not per player like the
	 * targets.
	 */
	public void setPrefix(String prefix)
	{
		this.prefix = prefix;
	}
	
	/**
	 * Builds and opens the two-row troll menu. The top row shows only the target's head and the
	 * bottom row holds the nine troll buttons. The buttons' materials and display names must match
	 * the checks in onInventoryClick exactly, or clicks on them do nothing.
	 */
	private void openTrollGUI(Player player, Player target)
	{
		// Eighteen slots make two rows of nine. onInventoryClick matches the red Trolls title to
		// route clicks here, so the title text and colour must not change on one side only.
		Inventory inv = Bukkit.createInventory(null, 18, ChatColor.RED + "Trolls");
		
		// Data value 3 of SKULL_ITEM is the player-head variant, the only one whose SkullMeta
		// owner controls the skin shown.
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		// The owner is set by name, so the head shows the target's skin and the menu visibly names
		// who the buttons will affect.
		meta.setOwner(target.getName());
		meta.setDisplayName(ChatColor.LIGHT_PURPLE + target.getName());
		skull.setItemMeta(meta);
		
		// ? - Lift
		ItemStack lift = new ItemStack(Material.FEATHER);
		ItemMeta meta1 = lift.getItemMeta();
		meta1.setDisplayName(ChatColor.AQUA + "Lift");
		// Each button gets its own lore list because setLore takes the list as that item's
		// description lines.
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("Shoot player into the sky");
		meta1.setLore(lore);
		lift.setItemMeta(meta1);
		
		// ? - Confuse
		ItemStack confuse = new ItemStack(Material.EMERALD);
		ItemMeta meta2 = confuse.getItemMeta();
		meta2.setDisplayName(ChatColor.AQUA + "Confuse");
		ArrayList<String> lore1 = new ArrayList<String>();
		// This lore is split over two entries, so the tooltip shows two lines instead of one long
		// line.
		lore1.add("Confuse the player by spawning a");
		lore1.add("villager next to them");
		meta2.setLore(lore1);
		confuse.setItemMeta(meta2);
		
		// ? - Terror
		ItemStack terror = new ItemStack(Material.EYE_OF_ENDER);
		ItemMeta meta3 = terror.getItemMeta();
		meta3.setDisplayName(ChatColor.AQUA + "Terror");
		ArrayList<String> lore2 = new ArrayList<String>();
		lore2.add("Cast terror upon the player by");
		lore2.add("removing their sight, adding nausea");
		lore2.add("and spawning bats around them");
		meta3.setLore(lore2);
		terror.setItemMeta(meta3);
		
		// ? - Pumpkin
		ItemStack pumpkin = new ItemStack(Material.PUMPKIN);
		ItemMeta meta4 = pumpkin.getItemMeta();
		meta4.setDisplayName(ChatColor.AQUA + "Pumpkin");
		ArrayList<String> lore3 = new ArrayList<String>();
		lore3.add("Place a pumpkin upon a player's head");
		meta4.setLore(lore3);
		pumpkin.setItemMeta(meta4);
		
		// ? - Freeze
		ItemStack freeze = new ItemStack(Material.ICE);
		ItemMeta meta5 = freeze.getItemMeta();
		meta5.setDisplayName(ChatColor.AQUA + "Freeze");
		ArrayList<String> lore4 = new ArrayList<String>();
		lore4.add("Deny all movement of the player");
		meta5.setLore(lore4);
		freeze.setItemMeta(meta5);
		
		// ? - Mute
		ItemStack mute = new ItemStack(Material.STRING);
		ItemMeta meta6 = mute.getItemMeta();
		meta6.setDisplayName(ChatColor.AQUA + "Mute");
		ArrayList<String> lore5 = new ArrayList<String>();
		lore5.add("Deny the player of their speech");
		meta6.setLore(lore5);
		mute.setItemMeta(meta6);
		
		// ? - Surround
		ItemStack surround = new ItemStack(Material.TNT);
		ItemMeta meta7 = surround.getItemMeta();
		meta7.setDisplayName(ChatColor.AQUA + "Surround");
		ArrayList<String> lore6 = new ArrayList<String>();
		lore6.add("Surround the player in TNT");
		meta7.setLore(lore6);
		surround.setItemMeta(meta7);
		
		// ? - Smite
		ItemStack smite = new ItemStack(Material.STICK);
		ItemMeta meta8 = smite.getItemMeta();
		meta8.setDisplayName(ChatColor.AQUA + "Smite");
		ArrayList<String> lore7 = new ArrayList<String>();
		lore7.add("Strike lightning down at the player");
		meta8.setLore(lore7);
		smite.setItemMeta(meta8);
		
		// ? - Burn
		ItemStack burn = new ItemStack(Material.FIREBALL);
		ItemMeta meta9 = burn.getItemMeta();
		meta9.setDisplayName(ChatColor.AQUA + "Burn");
		ArrayList<String> lore8 = new ArrayList<String>();
		lore8.add("Burn the specified player");
		meta9.setLore(lore8);
		burn.setItemMeta(meta9);
		
		// Slot 4 is the middle of the first row (index = row × 9 + column, here 0 × 9 + 4).
		inv.setItem(4, skull);
		
		// Slots 9 to 17 fill the whole second row, left to right in the same order as the buttons
		// are built above.
		inv.setItem(9, lift);
		inv.setItem(10, confuse);
		inv.setItem(11, terror);
		inv.setItem(12, pumpkin);
		inv.setItem(13, freeze);
		inv.setItem(14, mute);
		inv.setItem(15, surround);
		inv.setItem(16, smite);
		inv.setItem(17, burn);
		
		// Opening the inventory shows it to the staff player; the menu is not stored anywhere, and
		// later clicks are recognised only by its title.
		player.openInventory(inv);
	}
	
	/**
	 * Builds and opens the six-row punishments menu. The left column holds the ban books, the
	 * right column holds the mute books, and the centre column holds the target's head plus unban
	 * and unmute papers. The book names are what onInventoryClick matches to decide which length
	 * to store.
	 */
	private void openPunishmentsGUI(Player player, Player target)
	{
		// Fifty-four slots make six rows of nine, the largest single chest layout, which gives
		// room for a five-book column under each header.
		Inventory inv = Bukkit.createInventory(null, 54, ChatColor.RED + "Punishments");
		
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		meta.setOwner(target.getName());
		meta.setDisplayName(ChatColor.LIGHT_PURPLE + target.getName());
		skull.setItemMeta(meta);
		
		// This barrier is only a column header. Its name matches none of the click checks, so
		// clicking it does nothing beyond the cancelled click.
		ItemStack bans = new ItemStack(Material.BARRIER);
		ItemMeta meta1 = bans.getItemMeta();
		meta1.setDisplayName(ChatColor.DARK_RED + "Bans");
		bans.setItemMeta(meta1);
		
		ItemStack mutes = new ItemStack(Material.STRING);
		ItemMeta meta2 = mutes.getItemMeta();
		meta2.setDisplayName(ChatColor.DARK_RED + "Mutes");
		mutes.setItemMeta(meta2);
		
		// ! -- Ban Items -- ! //
		
		// ? - Temp item
		ItemStack banBook1 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta3 = banBook1.getItemMeta();
		meta3.setDisplayName(ChatColor.AQUA + "Temporary Ban");
		ArrayList<String> lore = new ArrayList<>();
		
		// Read each time the menu opens, so after a config reload the lore shows the new length
		// the next time the menu is opened. A missing key yields Bukkit's numeric fallback instead
		// of an error.
		int value = main.getConfig().getInt("Punishments.TempBan-Duration");
		
		// Whole days in the configured number of seconds; the cast to int is safe because any int
		// count of seconds gives fewer than 25 000 days.
		int day = (int) TimeUnit.SECONDS.toDays(value);
		// Hours left after removing whole days. For example, 90061 seconds gives 1 day and 25
		// total hours, so 25 − 24 = 1 hour.
		long hours = TimeUnit.SECONDS.toHours(value) - (day * 24);
		// Minutes left after removing whole hours. For 90061 seconds, 1501 total minutes − 25 × 60
		// = 1 minute, so the lore reads 1d 1h 1m. Leftover seconds (here 1) are dropped.
		long minute = TimeUnit.SECONDS.toMinutes(value) - (TimeUnit.SECONDS.toHours(value)* 60);
		// The lore is only for display; the temporary ban length actually applied is read again
		// from the config when the reason is clicked.
		lore.add("Duration: " + String.valueOf(day) + "d " + hours + "h " + minute + "m");
		meta3.setLore(lore);
		banBook1.setItemMeta(meta3);
		
		// ? - 5 Days temp ban
		ItemStack banBook2 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta4 = banBook2.getItemMeta();
		meta4.setDisplayName(ChatColor.AQUA + "5 Day Ban");
		banBook2.setItemMeta(meta4);
		
		// ? - 10 Days temp ban
		ItemStack banBook3 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta5 = banBook3.getItemMeta();
		meta5.setDisplayName(ChatColor.AQUA + "10 Day Ban");
		banBook3.setItemMeta(meta5);
		
		// ? - 30 Days temp ban
		ItemStack banBook4 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta6 = banBook4.getItemMeta();
		meta6.setDisplayName(ChatColor.AQUA + "30 Day Ban");
		banBook4.setItemMeta(meta6);
		
		// ? - Permanent ban
		ItemStack banBook5 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta7 = banBook5.getItemMeta();
		meta7.setDisplayName(ChatColor.AQUA + "Permanent Ban");
		banBook5.setItemMeta(meta7);
		
		// ? - Unban item
		ItemStack unban = new ItemStack(Material.PAPER);
		ItemMeta meta8 = unban.getItemMeta();
		meta8.setDisplayName(ChatColor.GOLD + "Unban");
		unban.setItemMeta(meta8);
		
		// ! -- Mute Items -- ! //
		
		// ? - Temp item
		ItemStack muteBook1 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta9 = muteBook1.getItemMeta();
		meta9.setDisplayName(ChatColor.AQUA + "Temporary Mute");
		ArrayList<String> lore1 = new ArrayList<>();
		
		// Same split as the ban book. For example, 3600 seconds gives 0 days, 1 − 0 = 1 hour and
		// 60 − 60 = 0 minutes, shown as 0d 1h 0m.
		int value1 = main.getConfig().getInt("Punishments.TempMute-Duration");
		
		int day1 = (int) TimeUnit.SECONDS.toDays(value1);
		long hours1 = TimeUnit.SECONDS.toHours(value1) - (day1 * 24);
		long minute1 = TimeUnit.SECONDS.toMinutes(value1) - (TimeUnit.SECONDS.toHours(value1)* 60);
		lore1.add("Duration: " + String.valueOf(day1) + "d " + hours1 + "h " + minute1 + "m");
		meta9.setLore(lore1);
		muteBook1.setItemMeta(meta9);
		
		// ? - 5 Hours temp mute
		ItemStack muteBook2 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta10 = muteBook2.getItemMeta();
		meta10.setDisplayName(ChatColor.AQUA + "5 Hour Mute");
		muteBook2.setItemMeta(meta10);
		
		// ? - 10 Hours temp mute
		ItemStack muteBook3 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta11 = muteBook3.getItemMeta();
		meta11.setDisplayName(ChatColor.AQUA + "10 Hour Mute");
		muteBook3.setItemMeta(meta11);
		
		// ? - 24 Hours temp mute
		ItemStack muteBook4 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta12 = muteBook4.getItemMeta();
		meta12.setDisplayName(ChatColor.AQUA + "24 Hour Mute");
		muteBook4.setItemMeta(meta12);
		
		// ? - Permanent mute
		ItemStack muteBook5 = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta meta13 = muteBook5.getItemMeta();
		meta13.setDisplayName(ChatColor.AQUA + "Permanent Mute");
		muteBook5.setItemMeta(meta13);
		
		// ? - Unmute item
		ItemStack unmute = new ItemStack(Material.PAPER);
		ItemMeta meta14 = unmute.getItemMeta();
		meta14.setDisplayName(ChatColor.GOLD + "Unmute");
		unmute.setItemMeta(meta14);
		
		// Slot 4 is the top middle, so the head sits between the Bans header in slot 0 and the
		// Mutes header in slot 8.
		inv.setItem(4, skull);
		
		// Slot 22 is row 2, column 4 (2 × 9 + 4): the centre column under the head.
		inv.setItem(22, unmute);
		
		// Slot 40 is row 4, column 4 (4 × 9 + 4), further down the same centre column as the
		// unmute paper.
		inv.setItem(40, unban);
		
		// Slots 0, 9, 18, 27, 36 and 45 are column 0 of rows 0 to 5, so the ban header and its
		// five books stack down the left edge.
		inv.setItem(0, bans);
		inv.setItem(9, banBook1);
		inv.setItem(18, banBook2);
		inv.setItem(27, banBook3);
		inv.setItem(36, banBook4);
		inv.setItem(45, banBook5);
		
		// Slots 8, 17, 26, 35, 44 and 53 are column 8 of each row, so the mute books mirror the
		// ban books down the right edge.
		inv.setItem(8, mutes);
		inv.setItem(17, muteBook1);
		inv.setItem(26, muteBook2);
		inv.setItem(35, muteBook3);
		inv.setItem(44, muteBook4);
		inv.setItem(53, muteBook5);
		
		player.openInventory(inv);
	}
	
	/**
	 * Handles every inventory click on the server and routes it by the open inventory's title. The
	 * checks run in order with no else between the title blocks. A matched button ends with
	 * return, and a click on an unmatched item falls through to the next title test. The
	 * punishment flow is stateful across clicks: a length book stores an entry in durations, and a
	 * later reason click reads it back.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e)
	{
		// The clicker is cast straight to Player, so the handler assumes only players open these
		// menus.
		Player player = (Player) e.getWhoClicked();
		// May be null when setTarget was never called for this player. Each action branch below
		// uses the target directly.
		Player target = targets.get(player);
		// Copies the stored length into the field at the start of each click. A reason click
		// therefore sees whatever length book this player pressed last, or null if they never
		// pressed one.
		duration = durations.get(player);
		
		// The main menu is recognised by a gold-bracketed version label anywhere in its title.
		// contains rather than equals means extra text in the title still matches.
		if (e.getInventory().getTitle().contains(ChatColor.GOLD + "[ " + ChatColor.GREEN + "LeTroll v2.1 " + ChatColor.GOLD + "]"))
		{
			// Cancelling before any other check keeps items from being taken out of the menu, even
			// when the click lands on an empty slot or an unknown item.
			e.setCancelled(true);
			
			// Clicks outside any slot or on an empty one give no current item; returning here
			// avoids calling methods on null.
			if (e.getCurrentItem() == null) return;
			
			// Items without meta have no display name to compare, so only named items can trigger
			// a menu action.
			if (e.getCurrentItem().hasItemMeta())
			{
				// Both material and the coloured display name must match, so a plain redstone
				// block, or one renamed without the red colour code, does nothing.
				if (e.getCurrentItem().getType() == Material.REDSTONE_BLOCK && (ChatColor.RED + "Trolls").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					// The current menu is closed before the troll menu is opened, so the player
					// moves straight from one menu to the next.
					player.closeInventory(); 
					
					openTrollGUI(player, target); return;
				}
				
				// The emerald block leads to the punishments menu; as with the troll button, the
				// display name must carry the red colour code.
				if (e.getCurrentItem().getType() == Material.EMERALD_BLOCK && (ChatColor.RED + "Punishments").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					player.closeInventory();
					
					openPunishmentsGUI(player, target); return;
				}
				
				if (e.getCurrentItem().getType() == Material.ENCHANTED_BOOK && (ChatColor.GOLD + "Reload configuration").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{	
					// Re-reads the config from disk, so later getConfig calls, such as the
					// temporary lengths and message templates, see the new values.
					main.reloadConfig();
					
					player.closeInventory(); player.sendMessage(prefix + ChatColor.GOLD + "Configuration file successfully reloaded"); return;
				}
			}
		}
		
		// Any inventory whose title contains the red Trolls text is treated as the troll menu,
		// including titles with extra text around it.
		if (e.getInventory().getTitle().contains(ChatColor.RED + "Trolls"))
		{
			e.setCancelled(true);
			
			if (e.getCurrentItem() == null) return;
			
			// Each troll branch repeats hasItemMeta before getItemMeta, since this block does not
			// wrap the checks in one shared meta test.
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.FEATHER && (ChatColor.AQUA + "Lift").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
			{	
				// Starts from the clicking player's own velocity tripled, so the sideways push
				// depends on how the staff player happens to be moving at that moment.
				target.setVelocity(player.getVelocity().multiply(3));
				// Keeps the horizontal parts just set and forces the vertical speed to 5. For
				// example, a staff velocity of (0.1, −0.08, 0) becomes (0.3, −0.24, 0) and then
				// (0.3, 5, 0) on the target.
				target.setVelocity(new Vector(target.getVelocity().getX(), 5, target.getVelocity().getZ()));
				
				player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been lifted");
				
				player.closeInventory(); return;
			}
			
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.EMERALD && (ChatColor.AQUA + "Confuse").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
			{
				World w = target.getWorld();
				// The villager spawns one block toward negative X at the target's feet height, so
				// it appears right beside them.
				double x = target.getLocation().getX()-1;
				double y = target.getLocation().getY();
				double z = target.getLocation().getZ();
				
				Location loc = new Location(w, x, y, z);
				// Looking the world up again by name gives back the target's world. The spawn
				// lands in the same world as the target.
				Bukkit.getWorld(w.getName()).spawnEntity(loc, EntityType.VILLAGER);
				
				player.closeInventory();
				
				return;
			}
			
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.EYE_OF_ENDER && (ChatColor.AQUA + "Terror").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
			{
				World w = target.getWorld();
				double x = target.getLocation().getX()-1;
				double y = target.getLocation().getY();
				double z = target.getLocation().getZ();
				
				Location loc = new Location(w, x, y, z);
				
				// Ten bats are spawned at the same point one block beside the target, so they
				// burst out together around them.
				for (int i = 0; i < 10; i++)
				{
					Bukkit.getWorld(w.getName()).spawnEntity(loc, EntityType.BAT);
				}
				
				// A potion duration of 500 ticks at the standard 20 ticks per second lasts 25
				// seconds. 500 is passed as the amplifier, the effect's strength level.
				target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 500, 500));
				target.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 500, 500));
				
				player.sendMessage(prefix + ChatColor.DARK_AQUA + "You have cast terror upon " + ChatColor.AQUA + target.getName());
				player.closeInventory();
				
				return;
			}
			
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.PUMPKIN && (ChatColor.AQUA + "Pumpkin").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
			{
				// Sets the helmet slot outright, so any helmet the target was wearing is replaced
				// and not kept.
				target.getInventory().setHelmet(new ItemStack(Material.PUMPKIN));
				
				player.sendMessage(prefix + ChatColor.DARK_AQUA + "Pumpkin placed on " + ChatColor.AQUA + target.getName());
				player.closeInventory();
				
				return;
			}
			
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.ICE && (ChatColor.AQUA + "Freeze").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
			{
				// Freeze works as a toggle: a frozen target is unfrozen, and anyone else is
				// frozen.
				if (frozen.contains(target))
				{
					frozen.remove(target);
					
					player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been unfrozen");
					player.closeInventory();
					
					return;
				}
				
				// Reached only when the target was not in the list, so the add cannot create a
				// duplicate entry.
				frozen.add(target);
				
				player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been frozen");
				player.closeInventory();
				
				return;
			}
			
			// Same toggle pattern as Freeze, but on the muted list. Adding or removing here sends
			// no console command.
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.STRING && (ChatColor.AQUA + "Mute").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
			{
				if (muted.contains(target))
				{
					muted.remove(target);
					
					player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been unmuted");
					player.closeInventory();
					
					return;
				}
				
				muted.add(target);
				
				player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted");
				player.closeInventory();
				
				return;
			}
			
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.TNT && (ChatColor.AQUA + "Surround").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
			{
				// The target's position is read once, so all four TNT blocks are placed around the
				// same point even if the target moves afterwards.
				double x = target.getLocation().getX();
				double y = target.getLocation().getY();
				double z = target.getLocation().getZ();
				
				// One block east and west on the X axis and one block south and north on the Z
				// axis, all at foot height, boxing the target in on four sides.
				Location loc = new Location(target.getWorld(), x+1, y, z); Location loc2 = new Location(target.getWorld(), x-1, y, z);
				Location loc3 = new Location(target.getWorld(), x, y, z+1); Location loc4 = new Location(target.getWorld(), x, y, z-1);
				
				// 15 ticks is 0.75 seconds at 20 ticks per second.
				int fuseTicks = 15; // Time to explode from spawn
				
				// spawn returns the new primed TNT, so the fuse can be set on it in the same
				// statement before it ticks.
				Bukkit.getWorld(target.getWorld().getName()).spawn(loc, TNTPrimed.class).setFuseTicks(fuseTicks);
				Bukkit.getWorld(target.getWorld().getName()).spawn(loc2, TNTPrimed.class).setFuseTicks(fuseTicks);
				Bukkit.getWorld(target.getWorld().getName()).spawn(loc3, TNTPrimed.class).setFuseTicks(fuseTicks);
				Bukkit.getWorld(target.getWorld().getName()).spawn(loc4, TNTPrimed.class).setFuseTicks(fuseTicks);
				
				player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been surrounded in TNT");
				player.closeInventory();
				
				return;
			}
			
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.STICK && (ChatColor.AQUA + "Smite").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
			{
				// strikeLightning is real lightning with damage and fire, unlike
				// strikeLightningEffect used after bans below, which is visual only.
				Bukkit.getWorld(target.getWorld().getName()).strikeLightning(target.getLocation());
				
				player.closeInventory();
				
				player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been smitten");
				
				return;
			}
			
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.FIREBALL && (ChatColor.AQUA + "Burn").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
			{
				// The fire length is read from the config on each click, so a reload takes effect
				// at once; 100 ticks, for example, burns for 5 seconds.
				int fireTicks = main.getConfig().getInt("Trolls.Burn-Duration");
				
				// Unlike most troll branches, this one sends the staff player no confirmation
				// message.
				target.setFireTicks(fireTicks);
				
				player.closeInventory();
				
				return;
			}
		}
		
		// The punishments menu only records a choice and opens a reason menu. The ban or mute
		// itself happens on the later reason click.
		if (e.getInventory().getTitle().contains(ChatColor.RED + "Punishments"))
		{
			e.setCancelled(true);
			
			if (e.getCurrentItem() == null) return;
			
			// ! -- Bans -- ! //
			
			if (e.getCurrentItem().hasItemMeta())
			{
				// Selecting a ban book first closes this menu, then stores the length for this
				// player, then opens the ban reason menu. The length must be stored before the
				// reason menu can use it.
				if (e.getCurrentItem().getType() == Material.ENCHANTED_BOOK && (ChatColor.AQUA + "Temporary Ban").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					player.closeInventory();
					// put overwrites any earlier choice, so only the most recent book counts for
					// this player.
					durations.put(player, Duration.TEMP);
					openReasonGUI(player, target);
					
					return;
				}
				
				if (e.getCurrentItem().getType() == Material.ENCHANTED_BOOK && (ChatColor.AQUA + "5 Day Ban").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					player.closeInventory();
					durations.put(player, Duration.FIVE_DAYS);
					openReasonGUI(player, target);
					
					return;
				}
				
				if (e.getCurrentItem().getType() == Material.ENCHANTED_BOOK && (ChatColor.AQUA + "10 Day Ban").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					player.closeInventory();
					durations.put(player, Duration.TEN_DAYS);
					openReasonGUI(player, target);
					
					return;
				}
				
				if (e.getCurrentItem().getType() == Material.ENCHANTED_BOOK && (ChatColor.AQUA + "30 Day Ban").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					player.closeInventory();
					durations.put(player, Duration.THIRTY_DAYS);
					openReasonGUI(player, target);
					
					return;
				}
				
				if (e.getCurrentItem().getType() == Material.ENCHANTED_BOOK && (ChatColor.AQUA + "Permanent Ban").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					player.closeInventory();
					durations.put(player, Duration.PERM);
					openReasonGUI(player, target);
					
					return;
				}
				
				// ! -- Mutes -- ! //
				
				if (e.getCurrentItem().getType() == Material.ENCHANTED_BOOK && (ChatColor.AQUA + "Temporary Mute").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					// Mute books follow the same close, store, open order as ban books but open
					// the mute reason menu, whose title uses aqua instead of red.
					player.closeInventory();
					durations.put(player, Duration.MUTE_TEMP);
					openMuteReasonGUI(player, target);
					
					return;
				}
				
				if (e.getCurrentItem().getType() == Material.ENCHANTED_BOOK && (ChatColor.AQUA + "5 Hour Mute").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					player.closeInventory();
					durations.put(player, Duration.MUTE_5_HOURS);
					openMuteReasonGUI(player, target);
					
					return;
				}
				
				if (e.getCurrentItem().getType() == Material.ENCHANTED_BOOK && (ChatColor.AQUA + "10 Hour Mute").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					player.closeInventory();
					durations.put(player, Duration.MUTE_10_HOURS);
					openMuteReasonGUI(player, target);
					
					return;
				}
				
				if (e.getCurrentItem().getType() == Material.ENCHANTED_BOOK && (ChatColor.AQUA + "24 Hour Mute").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					player.closeInventory();
					durations.put(player, Duration.MUTE_24_HOURS);
					openMuteReasonGUI(player, target);
					
					return;
				}
				
				if (e.getCurrentItem().getType() == Material.ENCHANTED_BOOK && (ChatColor.AQUA + "Permanent Mute").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					player.closeInventory();
					durations.put(player, Duration.MUTE_PERM);
					openMuteReasonGUI(player, target);
					
					return;
				}
				
				// ! -- Unpunishment Items -- ! //
				
				if (e.getCurrentItem().getType() == Material.PAPER && (ChatColor.GOLD + "Unmute").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					// Runs the server's mute command as the console, passing only the target's
					// name with no length argument; the outcome depends on whatever plugin handles
					// that command.
					player.closeInventory();
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName());
					
					// This message is sent whether or not the dispatched command succeeded;
					// dispatchCommand's result is not checked.
					player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been unmuted");
					
					return;
				}
				
				if (e.getCurrentItem().getType() == Material.PAPER && (ChatColor.GOLD + "Unban").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					player.closeInventory();
					// Unbanning goes through the console unban command by name, not through the
					// BanList API used when banning.
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "unban " + target.getName());
					
					player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been unbanned");
					
					return;
				}
			}
		}
		
		// The red Reason title marks the ban reason menu, and the aqua Reason title below marks
		// the mute reason menu. Colour is the only difference, so both builders must keep their
		// colours.
		if (e.getInventory().getTitle().contains(ChatColor.RED + "Reason"))
		{
			e.setCancelled(true);
			
			if (e.getCurrentItem() == null) return;
			
			if (e.getCurrentItem().hasItemMeta())
			{
				// ! -- PvP/Kill Aura (Combat) -- ! //
				
				if (e.getCurrentItem().getType() == Material.DIAMOND_SWORD && (ChatColor.AQUA + "PvP/Kill Aura Hacks").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					// This compares the field copied from durations at the start of the click.
					// Inside each branch a local int named duration then hides the field, but
					// every else-if condition is outside the previous block and still reads the
					// field. A null field matches no branch, so the click does nothing.
					if (duration == Duration.TEMP)
					{
						// The configured temporary length, in seconds, read fresh at click time;
						// it may differ from what the book's lore showed if the config was
						// reloaded in between.
						int duration = main.getConfig().getInt("Punishments.TempBan-Duration");
						
						// The expiry is the current time plus the length in seconds; Calendar
						// rolls over minutes, days, months and years as needed.
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						// The kick text comes from config, so server owners can reword it; it is
						// read anew on every ban.
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						// replaceFirst changes only the first %%NAME, and it inserts the clicking
						// staff player's name, not the target's.
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						// Date.toString gives the expiry in the server's default time zone, in the
						// standard Java date format.
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "PvP/Kill Aura Hacks");
						
						// Turns & colour codes in the config text into the section-sign codes that
						// Minecraft clients render as colours.
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						// The ban entry is keyed by the target's name, with the clicking staff
						// name as its source. It is added before the kick, so it already exists by
						// the time the target is disconnected.
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "PvP/Kill Aura Hacks", calendar.getTime(), player.getName());
						
						// Kicking shows the formatted message on the target's disconnect screen.
						target.kickPlayer(kickMessage);
						
						// A visual-only lightning flash at the spot where the target stood,
						// without damage or fire.
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						// Confirms to the staff player with the exact expiry date used for the ban
						// entry.
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "PvP/Kill Aura Hacks");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.FIVE_DAYS) {
						
						// 432000 seconds is 5 × 86400, the five days named on the book.
						int duration = 432000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "PvP/Kill Aura Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "PvP/Kill Aura Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "PvP/Kill Aura Hacks");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.TEN_DAYS) {
						
						// 864000 seconds is 10 × 86400, matching the 10 Day Ban book.
						int duration = 864000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "PvP/Kill Aura Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "PvP/Kill Aura Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "PvP/Kill Aura Hacks");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.THIRTY_DAYS) {
						
						// 2592000 seconds is 30 × 86400, matching the 30 Day Ban book.
						int duration = 2592000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "PvP/Kill Aura Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "PvP/Kill Aura Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "PvP/Kill Aura Hacks");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.PERM) {
						
						// The permanent ban is a timed ban with the largest int: 2147483647
						// seconds divided by 31536000 seconds a year is about 68 years from now,
						// and that date is what the messages show.
						int duration = Integer.MAX_VALUE;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "PvP/Kill Aura Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "PvP/Kill Aura Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "PvP/Kill Aura Hacks");
						
						player.closeInventory();
						
						return;
					}
				}
				
				// ! -- Fly/Speed Hacks (Movement) -- ! //
				
				if (e.getCurrentItem().getType() == Material.FEATHER && (ChatColor.AQUA + "Fly/Speed Hacks").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					// Same five-length ladder as the combat reason, with only the reason text
					// changed; it runs when the feather item in the ban reason menu is clicked.
					if (duration == Duration.TEMP)
					{
						// Still the temporary-ban config key, so every ban reason shares one
						// configured temporary length.
						int duration = main.getConfig().getInt("Punishments.TempBan-Duration");
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Fly/Speed Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Fly/Speed Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Fly/Speed Hacks");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.FIVE_DAYS) {
						
						// The fixed lengths repeat per reason, so changing one length means
						// editing it in every reason block.
						int duration = 432000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Fly/Speed Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Fly/Speed Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Fly/Speed Hacks");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.TEN_DAYS) {
						
						int duration = 864000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Fly/Speed Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Fly/Speed Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Fly/Speed Hacks");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.THIRTY_DAYS) {
						
						int duration = 2592000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Fly/Speed Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Fly/Speed Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Fly/Speed Hacks");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.PERM) {
						
						// Permanent here again means about 68 years ahead, the same as the other
						// permanent bans.
						int duration = Integer.MAX_VALUE;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Fly/Speed Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Fly/Speed Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Fly/Speed Hacks");
						
						player.closeInventory();
						
						return;
					}
				}
				
				// ! -- Harassment/Verbal Abuse -- ! //
				
				if (e.getCurrentItem().getType() == Material.ICE && (ChatColor.AQUA + "Verbal Abuse/Harassment").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					// Ice is also the Freeze button's material, but the two cannot collide because
					// this block runs only when the red Reason title matches.
					if (duration == Duration.TEMP)
					{
						int duration = main.getConfig().getInt("Punishments.TempBan-Duration");
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Verbal Abuse/Harassment");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						// The reason passed to the ban list is the same text substituted into
						// %%REASON, so the stored entry and the kick screen agree.
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Verbal Abuse/Harassment", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Verbal Abuse/Harassment");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.FIVE_DAYS) {
						
						// The FIVE_DAYS branch for this reason keeps the same 432000-second length
						// as the other reasons.
						int duration = 432000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Verbal Abuse/Harassment");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Verbal Abuse/Harassment", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Verbal Abuse/Harassment");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.TEN_DAYS) {
						
						int duration = 864000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Verbal Abuse/Harassment");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Verbal Abuse/Harassment", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Verbal Abuse/Harassment");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.THIRTY_DAYS) {
						
						int duration = 2592000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Verbal Abuse/Harassment");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Verbal Abuse/Harassment", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Verbal Abuse/Harassment");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.PERM) {
						
						// As with the other permanent bans, Integer.MAX_VALUE seconds gives an
						// expiry about 68 years ahead.
						int duration = Integer.MAX_VALUE;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Verbal Abuse/Harassment");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Verbal Abuse/Harassment", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Verbal Abuse/Harassment");
						
						player.closeInventory();
						
						return;
					}
				}
				
				// ! -- X-ray Hacks -- ! //
				
				if (e.getCurrentItem().getType() == Material.DIAMOND && (ChatColor.AQUA + "X-ray Hacks").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					// The diamond item is matched on both material and aqua name, so a diamond
					// renamed without the colour code is ignored.
					if (duration == Duration.TEMP)
					{
						int duration = main.getConfig().getInt("Punishments.TempBan-Duration");
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "X-ray Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "X-ray Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "X-ray Hacks");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.FIVE_DAYS) {
						
						// Five days again, as 432000 seconds.
						int duration = 432000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "X-ray Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "X-ray Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "X-ray Hacks");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.TEN_DAYS) {
						
						int duration = 864000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "X-ray Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "X-ray Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "X-ray Hacks");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.THIRTY_DAYS) {
						
						int duration = 2592000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "X-ray Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "X-ray Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "X-ray Hacks");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.PERM) {
						
						int duration = Integer.MAX_VALUE;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "X-ray Hacks");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "X-ray Hacks", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "X-ray Hacks");
						
						player.closeInventory();
						
						return;
					}
				}
				
				// ! -- Hacked Client -- ! //
				
				if (e.getCurrentItem().getType() == Material.COMMAND && (ChatColor.AQUA + "Hacked Client").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					// The command-block item stands for the hacked-client reason and uses the same
					// length ladder.
					if (duration == Duration.TEMP)
					{
						int duration = main.getConfig().getInt("Punishments.TempBan-Duration");
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Hacked Client");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						// The target is banned and kicked by name; a target who is offline at this
						// moment would still get a ban entry, since addBan only needs the name.
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Hacked Client", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Hacked Client");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.FIVE_DAYS) {
						
						int duration = 432000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Hacked Client");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Hacked Client", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Hacked Client");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.TEN_DAYS) {
						
						int duration = 864000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Hacked Client");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Hacked Client", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Hacked Client");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.THIRTY_DAYS) {
						
						int duration = 2592000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Hacked Client");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Hacked Client", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Hacked Client");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.PERM) {
						
						// The last permanent ban branch; if the stored length is a mute length
						// instead, none of these branches match and the click only closes nothing
						// and does nothing.
						int duration = Integer.MAX_VALUE;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String kickMessage = main.getConfig().getString("Messages.TempBan-KickMessage");
						
						kickMessage = kickMessage.replaceFirst("%%NAME", player.getName());
						kickMessage = kickMessage.replaceFirst("%%DURATION", calendar.getTime().toString());
						kickMessage = kickMessage.replaceFirst("%%REASON", "Hacked Client");
						
						kickMessage = ChatColor.translateAlternateColorCodes('&', kickMessage);
						
						Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), "Hacked Client", calendar.getTime(), player.getName());
						
						target.kickPlayer(kickMessage);
						
						target.getWorld().strikeLightningEffect(target.getLocation());
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been banned until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Hacked Client");
						
						player.closeInventory();
						
						return;
					}
				}
			}
		}
		
		// The aqua Reason title marks the mute reason menu, opened only after a mute book click
		// has stored one of the MUTE lengths.
		if (e.getInventory().getTitle().contains(ChatColor.AQUA + "Reason"))
		{
			e.setCancelled(true);
			
			if (e.getCurrentItem() == null) return;
			
			if (e.getCurrentItem().hasItemMeta())
			{
				// ! -- Harassment/Verbal Abuse -- ! //
				
				if (e.getCurrentItem().getType() == Material.STRING && (ChatColor.AQUA + "Harassment/Verbal Abuse").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					// Compares the stored field as in the ban menu. A ban length left in durations
					// matches none of the mute branches, so the click does nothing.
					if (duration == Duration.MUTE_TEMP)
					{
						// The temporary mute length comes from its own config key, separate from
						// the temporary ban length.
						int duration = main.getConfig().getInt("Punishments.TempMute-Duration");
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						// The mute message template supports the same three placeholders as the
						// kick message, each replaced once.
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						// As in the ban branches, %%NAME receives the clicking staff player's
						// name.
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Harassment/Verbal Abuse");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						// The mute runs through a console command with the length as seconds and
						// an s suffix, e.g. mute <name> 3600s for a one-hour configured length.
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						// The target stays online and only receives the message; no kick happens
						// for mutes.
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Harassment/Verbal Abuse");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_5_HOURS) {
						
						// 18000 seconds is 5 × 3600, the five hours on the book.
						int duration = 18000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Harassment/Verbal Abuse");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Harassment/Verbal Abuse");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_10_HOURS) {
						
						// 36000 seconds is 10 × 3600.
						int duration = 36000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Harassment/Verbal Abuse");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Harassment/Verbal Abuse");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_24_HOURS) {
						
						// 86400 seconds is 24 × 3600, a full day.
						int duration = 86400;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Harassment/Verbal Abuse");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Harassment/Verbal Abuse");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_PERM) {
						
						// The permanent mute passes 2147483647s to the command and shows an expiry
						// about 68 years ahead.
						int duration = Integer.MAX_VALUE;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Harassment/Verbal Abuse");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						// The full int value is written into the command text, so whatever handles
						// the mute command must accept a number that large.
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Harassment/Verbal Abuse");
						
						player.closeInventory();
						
						return;
					}
				}
				
				// ! -- Spam/Advertising -- ! //
				
				if (e.getCurrentItem().getType() == Material.GLOWSTONE_DUST && (ChatColor.AQUA + "Spam/Advertising").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					// Glowstone dust picks the spam and advertising reason, with the same
					// five-length ladder as the harassment reason.
					if (duration == Duration.MUTE_TEMP)
					{
						int duration = main.getConfig().getInt("Punishments.TempMute-Duration");
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Spam/Advertising");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Spam/Advertising");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_5_HOURS) {
						
						// Five hours again, as 18000 seconds.
						int duration = 18000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Spam/Advertising");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Spam/Advertising");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_10_HOURS) {
						
						int duration = 36000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Spam/Advertising");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Spam/Advertising");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_24_HOURS) {
						
						int duration = 86400;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Spam/Advertising");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Spam/Advertising");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_PERM) {
						
						// The permanent branch for this reason works the same way as for
						// harassment, with the largest int in seconds.
						int duration = Integer.MAX_VALUE;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Spam/Advertising");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Spam/Advertising");
						
						player.closeInventory();
						
						return;
					}
				}
				
				// ! -- Profanity -- ! //
				
				if (e.getCurrentItem().getType() == Material.BARRIER && (ChatColor.AQUA + "Profanity/Hurtful Language").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					// Barrier also heads the Bans column in the punishments menu; the title check
					// keeps the two apart.
					if (duration == Duration.MUTE_TEMP)
					{
						int duration = main.getConfig().getInt("Punishments.TempMute-Duration");
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Profanity/Hurtful Language");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Profanity/Hurtful Language");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_5_HOURS) {
						
						// 18000 seconds again for the five-hour mute.
						int duration = 18000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Profanity/Hurtful Language");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Profanity/Hurtful Language");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_10_HOURS) {
						
						int duration = 36000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Profanity/Hurtful Language");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Profanity/Hurtful Language");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_24_HOURS) {
						
						// 86400 seconds again for the 24-hour mute.
						int duration = 86400;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Profanity/Hurtful Language");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Profanity/Hurtful Language");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_PERM) {
						
						int duration = Integer.MAX_VALUE;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Profanity/Hurtful Language");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Profanity/Hurtful Language");
						
						player.closeInventory();
						
						return;
					}
				}
				
				// ! -- Impersonation -- ! //
				
				if (e.getCurrentItem().getType() == Material.ANVIL && (ChatColor.AQUA + "Impersonating Staff").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					// The anvil picks the impersonation reason and is the last mute reason the
					// menu offers.
					if (duration == Duration.MUTE_TEMP)
					{
						int duration = main.getConfig().getInt("Punishments.TempMute-Duration");
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Impersonating Staff");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Impersonating Staff");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_5_HOURS) {
						
						int duration = 18000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Impersonating Staff");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Impersonating Staff");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_10_HOURS) {
						
						int duration = 36000;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Impersonating Staff");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Impersonating Staff");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_24_HOURS) {
						
						// The 24-hour length for this reason, again 86400 seconds.
						int duration = 86400;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Impersonating Staff");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Impersonating Staff");
						
						player.closeInventory();
						
						return;
					} else if (duration == Duration.MUTE_PERM) {
						
						// The last permanent mute branch; a click with no stored mute length falls
						// through here and the handler ends with no action.
						int duration = Integer.MAX_VALUE;
						
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, duration);
						
						String message = main.getConfig().getString("Messages.TempMute-Message");
						
						message = message.replaceFirst("%%NAME", player.getName());
						message = message.replaceFirst("%%DURATION", calendar.getTime().toString());
						message = message.replaceFirst("%%REASON", "Impersonating Staff");
						
						message = ChatColor.translateAlternateColorCodes('&', message);
						
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + target.getName() + " " + duration + "s");
						
						target.sendMessage(message);
						
						player.sendMessage(prefix + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " has been muted until " + ChatColor.GREEN + calendar.getTime() + ChatColor.DARK_AQUA + " for " + ChatColor.GOLD + "Impersonating Staff");
						
						player.closeInventory();
						
						return;
					}
				}
			}
		}
	}
	
	/**
	 * Builds the one-row ban reason menu. Its red Reason title and the item names must match the
	 * checks in onInventoryClick, which read the length stored just before this menu was opened.
	 */
	private void openReasonGUI(Player player, Player target)
	{
		// Nine slots make a single row; the red colour on Reason is what separates this menu from
		// the mute reason menu.
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.RED + "Reason");
		
		// ! -- Combat Hacks -- ! //
		
		// ? - Pvp/Kill Aura hacks
		ItemStack pvpHack = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta meta = pvpHack.getItemMeta();
		meta.setDisplayName(ChatColor.AQUA + "PvP/Kill Aura Hacks");
		pvpHack.setItemMeta(meta);
		
		// ! -- Movement Hacks -- ! //
		
		// ? - Fly/Speed hacks
		ItemStack flyHack = new ItemStack(Material.FEATHER);
		ItemMeta meta1 = flyHack.getItemMeta();
		meta1.setDisplayName(ChatColor.AQUA + "Fly/Speed Hacks");
		flyHack.setItemMeta(meta1);
		
		// ! -- Behaviour -- ! //
		
		// ? - Harassment
		ItemStack harassment = new ItemStack(Material.ICE);
		ItemMeta meta2 = harassment.getItemMeta();
		meta2.setDisplayName(ChatColor.AQUA + "Verbal Abuse/Harassment");
		harassment.setItemMeta(meta2);
		
		// ? - XRay hacks
		ItemStack xrayHack = new ItemStack(Material.DIAMOND);
		ItemMeta meta3 = xrayHack.getItemMeta();
		meta3.setDisplayName(ChatColor.AQUA + "X-ray Hacks");
		xrayHack.setItemMeta(meta3);
		
		// ? - Hacked client
		ItemStack hackedClient = new ItemStack(Material.COMMAND);
		ItemMeta meta4 = hackedClient.getItemMeta();
		meta4.setDisplayName(ChatColor.AQUA + "Hacked Client");
		hackedClient.setItemMeta(meta4);
		
		// ? - More to come...
		ItemStack moreToCome = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
		// This pane's name matches no click check, so clicking it is cancelled and nothing else
		// happens.
		ItemMeta meta5 = moreToCome.getItemMeta();
		meta5.setDisplayName(ChatColor.RED + "More to come");
		moreToCome.setItemMeta(meta5);
		
		inv.setItem(0, pvpHack);
		inv.setItem(1, flyHack);
		inv.setItem(2, harassment);
		inv.setItem(3, xrayHack);
		inv.setItem(4, hackedClient);
		
		// Slots 5 to 8 inclusive, four slots, fill the rest of the row with the same pane item.
		for (int i = 5; i <= 8; i++)
		{
			inv.setItem(i, moreToCome);
		}
		
		// Opening this menu replaces the punishments menu, which was closed just before this call.
		player.openInventory(inv);
	}
	
	/**
	 * Builds the one-row mute reason menu. Its aqua title routes clicks to the mute branches,
	 * which need a MUTE length stored in durations beforehand.
	 */
	private void openMuteReasonGUI(Player player, Player target)
	{
		// Aqua Reason, not red, so the ban reason checks never match this menu.
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.AQUA + "Reason");
		
		// ! -- Harassment/Verbal Abuse -- ! //
		
		ItemStack harassment = new ItemStack(Material.STRING);
		ItemMeta meta = harassment.getItemMeta();
		meta.setDisplayName(ChatColor.AQUA + "Harassment/Verbal Abuse");
		harassment.setItemMeta(meta);
		
		// ! -- Advertising -- ! //
		
		ItemStack spam = new ItemStack(Material.GLOWSTONE_DUST);
		ItemMeta meta1 = spam.getItemMeta();
		meta1.setDisplayName(ChatColor.AQUA + "Spam/Advertising");
		spam.setItemMeta(meta1);
		
		// ! -- Profanity -- ! //
		
		ItemStack profanity = new ItemStack(Material.BARRIER);
		ItemMeta meta2 = profanity.getItemMeta();
		meta2.setDisplayName(ChatColor.AQUA + "Profanity/Hurtful Language");
		profanity.setItemMeta(meta2);
		
		// ! -- Impersonation -- ! //
		
		ItemStack impersonation = new ItemStack(Material.ANVIL);
		ItemMeta meta3 = impersonation.getItemMeta();
		meta3.setDisplayName(ChatColor.AQUA + "Impersonating Staff");
		impersonation.setItemMeta(meta3);
		
		// ? - More to Come
		ItemStack moreToCome = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
		ItemMeta meta4 = moreToCome.getItemMeta();
		meta4.setDisplayName(ChatColor.RED + "More to come");
		moreToCome.setItemMeta(meta4);
		
		inv.setItem(0, harassment);
		inv.setItem(1, spam);
		inv.setItem(2, profanity);
		inv.setItem(3, impersonation);
		
		// Slots 4 to 8, five slots, hold the filler pane after the four reasons in slots 0 to 3.
		for (int i = 4; i < 9; i++)
		{
			inv.setItem(i, moreToCome);
		}
		
		// The menu is shown right away; the matching mute is applied only when a reason item is
		// clicked.
		player.openInventory(inv);
	}
}
