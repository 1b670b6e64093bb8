/*
 * Timer task that visits every loaded world whose Announce.<world>.messages list is non-empty. It
 * sends that world's players the prefix, a space and the message at the stored next index, then
 * advances that index in the config.
 */
package nl.nordetix.worldmanager;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.scheduler.BukkitRunnable;

public class WorldAnnouncer extends BukkitRunnable{
    private WorldManager plugin;

    public WorldAnnouncer(WorldManager plugin){
        this.plugin = plugin;
    }

    @Override
    public void run(){
        for(World world : this.plugin.getServer().getWorlds()){
            String path = "Announce." + world.getName() + ".";
            List<String> messages = this.plugin.getConfig().getStringList(path + "messages");
            if(!messages.isEmpty()){
                int next = this.plugin.getConfig().getInt(path + "next");
                String message = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString(path + "prefix") + " " + messages.get(next));
                world.getPlayers().forEach(player -> player.sendMessage(message));
                // The modulo wraps the index, so with two messages next goes 0, 1, 0 and players
                // see A, B, A.
                this.plugin.getConfig().set(path + "next", (next + 1) % messages.size());
            }
        }
    }
}
