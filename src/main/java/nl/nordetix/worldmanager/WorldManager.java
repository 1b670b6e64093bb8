/*
 * Runs a Bukkit plugin that manages per-world behaviour: on enable it seeds config entries for
 * every loaded world, then registers the listeners and the announcer task whose config flags are
 * true. The /worldmanager command edits the ClosedWorld string list, whose entries have the form
 * "world: reason", and WorldSwitchListener reads that same list through getConfig() to keep
 * players out. A chat message containing a trigger word becomes a DebugLikeMeEvent, which this
 * class answers by listing config values.
 */
package nl.nordetix.worldmanager;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import nl.nordetix.listeners.DebugLikeMeEvent;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldManager extends JavaPlugin implements Listener{
    ChatModifier chat;
    private FileConfiguration config;
    private WorldAnnouncer announce;
    private JoinLeaveListener joinleave;
    private WorldTeleport worldteleport;
    
    @Override
    public void onEnable(){
        // config() must finish before startup(), because startup() reads every feature flag from
        // this field.
        this.config = this.config();
        this.startup();
    }
    
    @Override
    public void onDisable(){
        
    }
    
    /**
     * Saves the default config file if none exists, adds any missing per-world sections, writes
     * the result back to disk and registers this class as an event listener.
     */
    private FileConfiguration config(){
        this.saveDefaultConfig();
        this.config = this.getConfig();
        
        // Add new worlds to the configuration
        for(World world: this.getServer().getWorlds()){
            // A world is seeded only when its next key is absent, so values an admin already set
            // are left alone; a world named "nether" gets Announce.nether.next = 0 and prefix
            // "&a[nether]".
            if(!this.config.contains("Announce." + world.getName() + ".next")){
                this.config.set("Announce." + world.getName()+".next", 0);
                this.config.set("Announce." + world.getName()+".prefix", "&a[" + world.getName() + "]");
                this.config.set("Announce." + world.getName()+".messages", Collections.emptyList());
            }
        }
        for(World world: this.getServer().getWorlds()){
            if(!this.config.contains("JoinLeave." + world.getName() + ".JoinMessage")){
                this.config.set("JoinLeave." + world.getName()+".Enabled", false);
                this.config.set("JoinLeave." + world.getName()+".JoinMessage", "&aWelcome back player %name%");
                this.config.set("JoinLeave." + world.getName()+".LeaveMessage", "&aBye %name%");
            }
        }
        
        // Lets values from the bundled default config fill any keys the file lacks before it is
        // saved.
        this.config.options().copyDefaults(true);
        this.saveConfig();
        this.getServer().getPluginManager().registerEvents(this, this);
        return this.config; 
    }
    
    private void startup(){
        // Closed worlds
        this.getServer().getPluginManager().registerEvents(new WorldSwitchListener(this), this);
        // Chat separation
        if(this.config.getBoolean("Chat.WorldChatSeperated")){
            this.chat = new ChatModifier(this);
            this.getServer().getPluginManager().registerEvents(this.chat, this);
        }
        // Announcer
        if(this.config.getBoolean("Announce.Enabled")){
            this.announce = new WorldAnnouncer(this);
            // Bukkit runs 20 ticks per second, so minutes are multiplied by 1200; an interval of 5
            // gives a first delay and a period of 6000 ticks.
            this.announce.runTaskTimer(this, 20*60*this.config.getInt("Announce.IntervalMinutes"), 20*60*this.config.getInt("Announce.IntervalMinutes"));
        }
        // Join and leave
        if(this.config.getBoolean("JoinLeave.Enabled")){
            this.joinleave = new JoinLeaveListener(this);
            this.getServer().getPluginManager().registerEvents(this.joinleave, this);
        }
        // Worldteleport
        if(this.config.getBoolean("WorldTeleport.Enabled")){
            this.worldteleport = new WorldTeleport(this);
            this.getServer().getPluginManager().registerEvents(this.worldteleport, this);
        }
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        // /worldmanager Close <world> <reason> - Command permission: worldmanager.command
        // /worldmanager Open <world> - Command permission: worldmanager.command
            if(!sender.hasPermission("worldmanager.command")){
                sender.sendMessage("You are not allowed to use this command");
                this.log(sender.getName() + " tried to use the WorldManager command");
                return true;
            }
            if(args.length==0){
                sender.sendMessage("You need to know the commands to use them!");
                return true;
            }
            // For "/worldmanager Close nether under repair", args[2] onward are joined into "under
            // repair " and the stored entry is "nether: under repair "; with no reason given the
            // entry is "nether: ".
            if(args[0].equalsIgnoreCase("Close")){
                if(args.length==1){
                    sender.sendMessage("What world do you want to close?");
                    return true;
                }
                String all = implode(args, " ", 2, args.length);
                all = args[1] + ": " +all;
                // The list is re-read, appended to, written back and saved so the closure survives
                // a restart; the same world can be added more than once.
                List<String> closedworlds = this.config.getStringList("ClosedWorld");
                closedworlds.add(all);
                this.config.set("ClosedWorld", closedworlds);
                this.saveConfig();
                sender.sendMessage("World added to the closedworlds list");
                return true;
            }
            if(args[0].equalsIgnoreCase("Open")){
                if(args.length==1){
                    sender.sendMessage("What world do you want to open?");
                    return true;
                }
                String worldname = args[1];
                String matched = null;
                List<String> closedworlds = this.config.getStringList("ClosedWorld");
                // Matching on the "name:" prefix keeps "nether" from matching "nether2: ..."; when
                // several entries match, only the last one is removed.
                for(String wor : closedworlds){
                    if(wor.startsWith(worldname + ":")){
                        matched = wor;
                    }
                }
                if(matched == null){
                    sender.sendMessage("No closed with that name found");
                    return true;
                }
                closedworlds.remove(matched);
                this.config.set("ClosedWorld", closedworlds);
                this.saveConfig();
                sender.sendMessage("World removed from closedworlds list");
                return true;
            }
            sender.sendMessage("Unknown command");
            sender.sendMessage("You need to know the commands to use them!");
        return true;
    }
    
    private void log(String message){
        this.getLogger().log(Level.INFO, message);
        return;
    }
    
    /**
     * Each element from rangebegin up to, but not including, rangeeind is followed by the glue, so
     * the result ends with one glue string and is empty for an empty range.
     */
    private String implode(List<String> array, String glue, int rangebegin, int rangeeind){
        String returns = "";
        for(int i=rangebegin; i<rangeeind; i++){
            returns = returns + array.get(i) + glue;
        }
        return returns;
    }
    
    private String implode(String[] array, String glue, int rangebegin, int rangeeind){
        String returns = "";
        for(int i=rangebegin; i<rangeeind; i++){
            returns = returns + array[i] + glue;
        }
        return returns;
    }
    
    @EventHandler(ignoreCancelled=true)
    public void onChatEvent(AsyncPlayerChatEvent event) {
        // Cancelling keeps the trigger text from being broadcast; the message is passed on as a
        // DebugLikeMeEvent to every registered handler.
        if(event.getMessage().contains("debugLikeMe")){
            event.setCancelled(true);
            this.getServer().getPluginManager().callEvent(new DebugLikeMeEvent(event.getPlayer(), event.getMessage()));
        }
    }
    
    @EventHandler()
    public void onDebugEvent(DebugLikeMeEvent event){
        // An empty plugin name acts as a roll call, so each listening plugin reports that it is
        // running.
        if(event.getPlugin().equals("")){
            CommandSender sender = event.getSender();
            sender.sendMessage(this.getName() + " loaded and running");
        }
        if(event.getPlugin().equalsIgnoreCase(this.getName())){
            CommandSender sender = event.getSender();
            sender.sendMessage("Debugging " + this.getName());
            // getValues(false) returns only the section's direct children, so a nested section
            // prints as its section object's toString().
            Map<String, Object>section = this.config.getConfigurationSection(event.getPath()).getValues(false);
            for(int i = 0; i < section.size(); i++){
                String key = (String) section.keySet().toArray()[i];
                sender.sendMessage(key + " - " + section.get(key).toString());
            }
            return;
        }
    }
}
