/*
 * Keeps players out of closed worlds: on any move that crosses worlds, unless the player holds
 * worldmanager.world.bypass, it checks the destination against the ClosedWorld entries kept by the
 * WorldManager command.
 */
package nl.nordetix.worldmanager;

import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class WorldSwitchListener implements Listener{
    
    private List<String> cooldown;
    private WorldManager plugin;
    
    public WorldSwitchListener(WorldManager plugin){
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onWorldChange(PlayerMoveEvent event){
        if(event.getFrom().getWorld().equals(event.getTo().getWorld())){
            return;
        }
        if(event.getPlayer().hasPermission("worldmanager.world.bypass")){
            return;
        }
        String worldname = event.getTo().getWorld().getName();
        List<String> closedworlds = this.plugin.getConfig().getStringList("ClosedWorld");
        // Each entry beginning with "name:" sends the player to the spawn of the world they came
        // from and shows the whole entry, such as "nether: under repair ", as the reason.
        for(String wor: closedworlds){
            if(wor.startsWith(worldname + ":")){
                event.getPlayer().teleport(event.getFrom().getWorld().getSpawnLocation());
                event.getPlayer().sendMessage(wor);
            }
        }
        return;
    }
}
