/*
 * Turns any chat command whose name equals a loaded world's name into a teleport to that world's
 * spawn, gated by the worldmanager.world.tp permission.
 */
package nl.nordetix.worldmanager;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class WorldTeleport implements Listener{
    private WorldManager plugin;
    public WorldTeleport(WorldManager plugin){
        this.plugin = plugin;
    }
    @EventHandler
    public void onCommandPreprocess(PlayerCommandPreprocessEvent event){
        Player sender = event.getPlayer();
        // A command named like a world, e.g. "/world", teleports to that world's spawn
        String[] command_array = event.getMessage().split(" ");
        // Drops the leading slash, so "/Nether spawn" yields "Nether", which matches a world named
        // "nether" because the comparison ignores case.
        String command = command_array[0].substring(1);
        for(World world : this.plugin.getServer().getWorlds()){
            if(world.getName().equalsIgnoreCase(command)){
                if(sender.hasPermission("worldmanager.world.tp")){
                    event.setCancelled(true);
                    sender.teleport(world.getSpawnLocation());
                    return;
                } else {
                    // The event is left uncancelled here, so the command still goes on to normal
                    // command handling after the refusal message.
                    sender.sendMessage(ChatColor.RED.toString() + "You are not allowed to teleport between worlds" );
                    return;
                }
            }
        }
    }
}
