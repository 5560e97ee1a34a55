/*
 * Serves as the plugin's entry point. On enable it stores itself as a static singleton, creates
 * the config files, registers the gift and zombie listeners and the gift recipe, and binds both
 * command names to one executor. It then copies the enabled drop items into the shared static list
 * and prints the configured console messages, turning & into § colour codes.
 */
package PriteRa;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class UCMain extends JavaPlugin {
	public void log(String msg){
		getLogger().info(msg);
	}
	public static ArrayList<String> list = new ArrayList<String>();
	private static UCMain instance;
	public void onEnable(){

		instance = this;
		PluginManager pm = getServer().getPluginManager();
		// Config is set up and its files created before the list loading and message printing
		// below read from it.
		new Config(this);
		Config.createAllFiles();
		pm.registerEvents(new ZombieClaus(this), this);
		pm.registerEvents(new Gifts(this), this);
		Crafting.craftGift();
		Commands commands = new Commands(this);
	    getCommand("UC").setExecutor(commands);
	    getCommand("ULTIMATECHRISTMAS").setExecutor(commands);
        for(String C_ITEMS : Config.getConfig().getStringList("ULTIMATE_CHRISTMAS.GIFTS.DROPS.ITEMS_ENABLED")){
        	list.add(C_ITEMS);
        }
        for(String C_ENABLE_PLUGIN : Config.getMessagesConfig().getStringList("ENABLE_PLUGIN")){
        	Bukkit.getServer().getConsoleSender().sendMessage(C_ENABLE_PLUGIN.replace("&", "§").replace("%author%", "SnowyDev"));
	    }
    }
	public void onDisable(){
        for(String C_DISABLE_PLUGIN : Config.getMessagesConfig().getStringList("DISABLE_PLUGIN")){
        	Bukkit.getServer().getConsoleSender().sendMessage(C_DISABLE_PLUGIN.replace("&", "§").replace("%author%", "SnowyDev"));
	    }
    }
	/**
	 * Returns null until onEnable has run.
	 */
	public static UCMain getInstance(){
		return instance;
	}
}
