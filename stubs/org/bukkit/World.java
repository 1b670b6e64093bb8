// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;

public class World{
    private String name;
    private List<Player> players = new ArrayList<>();

    public World(String name){ this.name = name; }
    public String getName(){ return this.name; }
    /**
     * Gives the world itself here; Bukkit returns a Location.
     */
    public World getSpawnLocation(){ return this; }
    public List<Player> getPlayers(){ return this.players; }
    public World getWorld(){ return this; }
}
