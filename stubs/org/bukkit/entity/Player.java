// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender{
    public List<String> received = new ArrayList<>();
    private String name;
    private List<String> permissions;
    private World world;

    public Player(String name, World world, String... permissions){
        this.name = name;
        this.permissions = List.of(permissions);
        this.world = world;
        world.getPlayers().add(this);
    }

    public String getName(){ return this.name; }
    public boolean hasPermission(String name){ return this.permissions.contains(name); }
    public void sendMessage(String message){ this.received.add(message); }
    public World getWorld(){ return this.world; }

    /**
     * Moves at once and fires no event, unlike a real server's teleport, which raises
     * PlayerTeleportEvent.
     */
    public void teleport(World location){
        this.world.getPlayers().remove(this);
        this.world = location;
        this.world.getPlayers().add(this);
    }
}
