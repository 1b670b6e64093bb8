/*
 * Replaces join and quit messages with per-world config text. Both handlers go through message(),
 * which checks JoinLeave.<world>.Enabled. When that is true, it returns the JoinMessage or
 * LeaveMessage template with %name% filled in and & colour codes translated; otherwise it hands
 * back the server's message unchanged.
 */
package nl.nordetix.worldmanager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeaveListener implements Listener{
    private WorldManager plugin;

    public JoinLeaveListener(WorldManager plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event){
        event.setJoinMessage(this.message(event.getPlayer(), "JoinMessage", event.getJoinMessage()));
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event){
        event.setQuitMessage(this.message(event.getPlayer(), "LeaveMessage", event.getQuitMessage()));
    }

    private String message(Player player, String key, String servermessage){
        // The path comes from the world the player is in when the event fires, for example
        // JoinLeave.world_nether. for a player in the nether.
        String path = "JoinLeave." + player.getWorld().getName() + ".";
        if(this.plugin.getConfig().getBoolean(path + "Enabled")){
            return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString(path + key).replace("%name%", player.getName()));
        }
        return servermessage;
    }
}
