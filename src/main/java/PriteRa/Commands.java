/*
 * Handles the player-only /UC command, where the first argument picks a subcommand, matched
 * case-insensitively in English or Spanish: reloading, a countdown to December 25, spawning a
 * gift-dropping snowman or a decorated tree, or putting a head hat on the player. Every reply
 * comes from the messages configuration with each & turned into the § color sign, so the message
 * keys and placeholders such as %command% or %days% must exist there. The spawn branches start
 * repeating tasks owned by the plugin, which keep emitting particles until the snowman dies or the
 * tree's base log is gone.
 */
package PriteRa;

import java.util.Calendar;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowman;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class Commands implements CommandExecutor {

	/**
	 * Plugin passed to runTaskTimer, so the repeating snowman and tree tasks belong to it.
	 */
	private final UCMain plugin;

	public Commands(UCMain plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (args.length == 0) {
				// With no arguments, each line of COMMANDS_LIST is sent as help.
				for (String C_COMMANDS_LIST : Config.getMessagesConfig().getStringList("COMMANDS_LIST")) {
					player.sendMessage(C_COMMANDS_LIST.replace("&", "§"));
				}
				return true;
			}

			if (args.length > 0) {
				String command = args[0];
				if (command.equalsIgnoreCase("Reload") || command.equalsIgnoreCase("Reiniciar")) {
					// Only staff may reload; anyone else gets PLAYER_NO_PERMISSION.
					if (player.hasPermission("UltimateChristmas.Staff")) {
						// The files are saved both before and after the config and messages
						// reloads.
						Config.saveAllFiles();
						Config.getConfigReload();
						Config.getMessagesReload();
						Config.saveAllFiles();
						player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1.0F, 1.0F);
						player.sendMessage(Config.getMessagesConfig().getString("RELOAD_CONFIG").replace("&", "§"));
						return true;
					} else {
						player.sendMessage(
								Config.getMessagesConfig().getString("PLAYER_NO_PERMISSION").replace("&", "§"));
					}
					return true;
				} else if (command.equalsIgnoreCase("Time") || command.equalsIgnoreCase("Tiempo")) {
					int secondsInDay = 86400;
					Calendar thatDay = Calendar.getInstance();
					// Christmas day, December 25 of this year, or of the next once it has passed
					thatDay.setTime(new Date(0));
					thatDay.set(Calendar.DATE, 25);
					// it doesn't matter which order these three methods are called
					thatDay.set(Calendar.MONTH, Calendar.DECEMBER);
					thatDay.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
					thatDay.set(Calendar.HOUR, 00);

					Calendar today = Calendar.getInstance();
					// Once the target moment has passed, it moves a year ahead, so the difference
					// below is not negative.
					if (thatDay.before(today))
						thatDay.add(Calendar.YEAR, 1);
					long diff = thatDay.getTimeInMillis() - today.getTimeInMillis();
					// Whole seconds are split into days and a remainder. For example, 90061 s
					// gives 1 day and 3661 s, which is 1 hour, 1 minute and 1 second. Hours stays
					// below 24 because it is taken from the remainder.
					long diffSec = diff / 1000;
					long days = diffSec / (secondsInDay);
					long secondsDay = diffSec % (secondsInDay);
					long seconds = secondsDay % 60;
					long minutes = (secondsDay / 60) % 60;
					long hours = (secondsDay / 3600);

					// Each placeholder is replaced with its plain number, with no zero padding.
					player.sendMessage(Config.getMessagesConfig().getString("REMAINING_TIME_FOR_CHRISTMAS")
							.replace("%days%", days + "").replace("%hours%", hours + "")
							.replace("%minutes%", minutes + "").replace("%seconds%", seconds + "").replace("&", "§"));
					return true;
				} else if (command.equalsIgnoreCase("Spawn") || command.equalsIgnoreCase("Desovar")) {
					if (player.hasPermission("UltimateChristmas.Staff")) {
						// Spawning needs a second argument naming what to spawn; without one, a
						// usage hint is sent.
						if (args.length < 2) {
							player.sendMessage(
									Config.getMessagesConfig().getString("INVALID_ARGUMENTS").replace("&", "§")
											.replace("%command%", "/UC SPAWN <SPAWN> (Snowman or Tree)"));
							return true;
						}
						if (args.length == 2) {
							if (args[1].equalsIgnoreCase("Snowman")) {
								// The world is looked up again by the player's world name, and the
								// spawned entity is cast to Snowman.
								final Snowman snowman = (Snowman) Bukkit.getWorld(player.getWorld().getName())
										.spawnEntity(player.getLocation(), EntityType.SNOWMAN);
								snowman.setCustomName(
										Config.getConfig().getString("ULTIMATE_CHRISTMAS.SPAWNS.SNOWMAN_CLAUS_ASSISTANT.NAME")
												.replace("&", "§"));
								// Repeats every 10 ticks after a 10-tick delay. The dead check
								// comes first and cancels the task, so nothing is shown or dropped
								// for a removed snowman.
								new BukkitRunnable() {
									public void run() {
										if (snowman.isDead()) {
											cancel();
											return;
										}
										ParticleEffect.SNOWBALL.display(1, 1, 1, 0, 50, snowman.getLocation(),
												2);
										// A fresh gift head is built on each run: a skull item
										// with damage value 3, named from
										// ULTIMATE_CHRISTMAS.GIFTS.NAME.
										SkullMeta GiftMeta = (SkullMeta) Bukkit.getItemFactory()
												.getItemMeta(Material.SKULL_ITEM);
										GiftMeta.setOwner("GiftSkinOwner");
										GiftMeta.setDisplayName(Config.getConfig()
												.getString("ULTIMATE_CHRISTMAS.GIFTS.NAME").replace("&", "§"));
										ItemStack Gift = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
										Gift.setItemMeta(GiftMeta);
										// randomNum spans 3 to 202, so 98 of its 200 values pass
										// the <= 100 test, roughly a 49% chance of a gift per run.
										int randomNum = 3 + (int) (Math.random() * 200);
										if (randomNum <= 100) {
											// Each drop also resets max and current health to 40,
											// so the snowman is healed whenever it drops a gift.
											snowman.setMaxHealth(40);
											snowman.setHealth(40);
											snowman.getWorld().dropItemNaturally(snowman.getLocation(), Gift);
										}
									}
								}.runTaskTimer(plugin, 10, 10);
								return true;
							}

							// The tree is built at the player's block position and overwrites
							// whatever blocks are there.
							if (args[1].equalsIgnoreCase("Tree") || args[1].equalsIgnoreCase("Arbol")) {
								spawnTree(player.getLocation());
								player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1.0F, 1.0F);
								return true;
							}
							// A spawn type other than snowman or tree gets the usage hint.
							player.sendMessage(Config.getMessagesConfig().getString("INVALID_ARGUMENTS")
									.replace("&", "§").replace("%command%", "/UC SPAWN <SPAWN> (Snowman or Tree)"));
							return true;
						}
						// More than two arguments reaches this false.
						return false;
					} else {
						player.sendMessage(
								Config.getMessagesConfig().getString("PLAYER_NO_PERMISSION").replace("&", "§"));
					}
					return true;
				} else if (command.equalsIgnoreCase("Hats") || command.equalsIgnoreCase("Sombreros")) {
					// Hats need no permission, unlike reload and spawn.
					if (args.length < 2) {
						player.sendMessage(Config.getMessagesConfig().getString("INVALID_ARGUMENTS").replace("&", "§")
								.replace("%command%", "/UC HATS <HAT>"));
						return true;
					}
					if (args.length == 2) {
						if (args[1].equalsIgnoreCase("Gift") || args[1].equalsIgnoreCase("Regalo")) {
							SkullMeta GiftMeta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
							GiftMeta.setOwner("PresentHatOwner");
							GiftMeta.setDisplayName(Config.getConfig().getString("ULTIMATE_CHRISTMAS.HATS.GIFT.NAME")
									.replace("&", "§"));
							ItemStack Gift = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
							Gift.setItemMeta(GiftMeta);
							// Replaces whatever the player wore in the helmet slot; the sound
							// plays in the world, so nearby players hear it too.
							player.getEquipment().setHelmet(Gift);
							player.getWorld().playSound(player.getLocation(), Sound.ORB_PICKUP, 1.0F, 1.0F);
							return true;
						}
						if (args[1].equalsIgnoreCase("Santaclaus") || args[1].equalsIgnoreCase("Papanoel")) {
							SkullMeta SantaMeta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
							SantaMeta.setOwner("RedHatOwner");
							SantaMeta.setDisplayName(Config.getConfig().getString("ULTIMATE_CHRISTMAS.HATS.SANTACLAUS.NAME")
									.replace("&", "§"));
							ItemStack Santa = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
							Santa.setItemMeta(SantaMeta);
							player.getEquipment().setHelmet(Santa);
							player.getWorld().playSound(player.getLocation(), Sound.ORB_PICKUP, 1.0F, 1.0F);
							return true;
						}
						player.sendMessage(
								Config.getMessagesConfig().getString("INVALID_ARGUMENTS").replace("&", "§").replace("%command%",
								"/UC HATS <HAT>"));
						return true;
					}
					// More than two hat arguments returns without any message.
					return true;
				}
				// An unrecognised first argument gets WRONG_COMMAND.
				player.sendMessage(Config.getMessagesConfig().getString("WRONG_COMMAND").replace("&", "§"));
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * Builds a fixed tree 14 blocks high around the given block without checking what is there. It
	 * has a log trunk from y to y+9, leaf layers from y+3 to y+9 that are widest at y+3 (three
	 * blocks out along each axis), a leaf block at y+10, and a gold star from y+11 to y+13 whose
	 * middle layer is a plus of five blocks.
	 */
	public void spawnTree(Location l) {
		int x = l.getBlockX();
		int y = l.getBlockY();
		int z = l.getBlockZ();
		final World world = l.getWorld();

		world.getBlockAt(x, y, z).setType(Material.LOG);
		world.getBlockAt(x, y + 1, z).setType(Material.LOG);
		world.getBlockAt(x, y + 2, z).setType(Material.LOG);
		world.getBlockAt(x, y + 3, z).setType(Material.LOG);
		world.getBlockAt(x, y + 4, z).setType(Material.LOG);
		world.getBlockAt(x, y + 5, z).setType(Material.LOG);
		world.getBlockAt(x, y + 6, z).setType(Material.LOG);
		world.getBlockAt(x, y + 7, z).setType(Material.LOG);
		world.getBlockAt(x, y + 8, z).setType(Material.LOG);
		world.getBlockAt(x, y + 9, z).setType(Material.LOG);

		world.getBlockAt(x, y + 10, z).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 11, z).setType(Material.GOLD_BLOCK);
		world.getBlockAt(x, y + 12, z).setType(Material.GOLD_BLOCK);
		world.getBlockAt(x + 1, y + 12, z).setType(Material.GOLD_BLOCK);
		world.getBlockAt(x - 1, y + 12, z).setType(Material.GOLD_BLOCK);
		world.getBlockAt(x, y + 12, z + 1).setType(Material.GOLD_BLOCK);
		world.getBlockAt(x, y + 12, z - 1).setType(Material.GOLD_BLOCK);
		world.getBlockAt(x, y + 13, z).setType(Material.GOLD_BLOCK);

		world.getBlockAt(x + 1, y + 3, z).setType(Material.LEAVES_2);
		world.getBlockAt(x + 2, y + 3, z).setType(Material.LEAVES_2);
		world.getBlockAt(x + 3, y + 3, z).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 3, z).setType(Material.LEAVES_2);
		world.getBlockAt(x - 2, y + 3, z).setType(Material.LEAVES_2);
		world.getBlockAt(x - 3, y + 3, z).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 3, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 3, z + 2).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 3, z + 3).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 3, z - 1).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 3, z - 2).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 3, z - 3).setType(Material.LEAVES_2);
		world.getBlockAt(x + 1, y + 3, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x + 2, y + 3, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 3, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x - 2, y + 3, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x + 1, y + 3, z + 2).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 3, z + 2).setType(Material.LEAVES_2);
		world.getBlockAt(x + 1, y + 3, z - 1).setType(Material.LEAVES_2);
		world.getBlockAt(x + 2, y + 3, z - 1).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 3, z - 1).setType(Material.LEAVES_2);
		world.getBlockAt(x - 2, y + 3, z - 1).setType(Material.LEAVES_2);
		world.getBlockAt(x + 1, y + 3, z - 2).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 3, z - 2).setType(Material.LEAVES_2);

		world.getBlockAt(x + 1, y + 4, z).setType(Material.LEAVES_2);
		world.getBlockAt(x + 2, y + 4, z).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 4, z).setType(Material.LEAVES_2);
		world.getBlockAt(x - 2, y + 4, z).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 4, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 4, z + 2).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 4, z - 1).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 4, z - 2).setType(Material.LEAVES_2);
		world.getBlockAt(x + 1, y + 4, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 4, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x + 1, y + 4, z - 1).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 4, z - 1).setType(Material.LEAVES_2);

		world.getBlockAt(x + 1, y + 5, z).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 5, z).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 5, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 5, z - 1).setType(Material.LEAVES_2);

		world.getBlockAt(x + 2, y + 6, z).setType(Material.LEAVES_2);
		// At y+6 and y+7, log arms one block out along each axis sit inside a ring of leaves two
		// blocks out.
		world.getBlockAt(x + 1, y + 6, z).setType(Material.LOG);
		world.getBlockAt(x - 2, y + 6, z).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 6, z).setType(Material.LOG);
		world.getBlockAt(x, y + 6, z + 2).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 6, z + 1).setType(Material.LOG);
		world.getBlockAt(x, y + 6, z - 2).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 6, z - 1).setType(Material.LOG);
		world.getBlockAt(x + 1, y + 6, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 6, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x + 1, y + 6, z - 1).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 6, z - 1).setType(Material.LEAVES_2);

		world.getBlockAt(x + 2, y + 7, z).setType(Material.LEAVES_2);
		world.getBlockAt(x + 1, y + 7, z).setType(Material.LOG);
		world.getBlockAt(x - 2, y + 7, z).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 7, z).setType(Material.LOG);
		world.getBlockAt(x, y + 7, z + 2).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 7, z + 1).setType(Material.LOG);
		world.getBlockAt(x, y + 7, z - 2).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 7, z - 1).setType(Material.LOG);
		world.getBlockAt(x + 1, y + 7, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 7, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x + 1, y + 7, z - 1).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 7, z - 1).setType(Material.LEAVES_2);

		world.getBlockAt(x + 1, y + 8, z).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 8, z).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 8, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 8, z - 1).setType(Material.LEAVES_2);

		world.getBlockAt(x + 1, y + 9, z).setType(Material.LEAVES_2);
		world.getBlockAt(x - 1, y + 9, z).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 9, z + 1).setType(Material.LEAVES_2);
		world.getBlockAt(x, y + 9, z - 1).setType(Material.LEAVES_2);

		// Runs every tick. The trunk is already placed, so the first check passes, and breaking or
		// replacing the bottom trunk block later cancels the effects.
		new BukkitRunnable() {
			@Override
			public void run() {
				if (world.getBlockAt(x, y, z).getType() != Material.LOG) {
					cancel();
					return;
				}
				// Particles are centred on the trunk at y+6 and on the first gold block at y+11.
				ParticleEffect.REDSTONE.display(3, 6, 3, 1, 300, world.getBlockAt(x, y + 6, z).getLocation(), 5);
				ParticleEffect.FIREWORKS_SPARK.display(3, 4, 3, 0, 15, world.getBlockAt(x, y + 11, z).getLocation(), 8);
			}
		}.runTaskTimer(plugin, 0, 1);

	}
}
