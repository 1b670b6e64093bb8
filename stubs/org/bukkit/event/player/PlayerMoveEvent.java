// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent{
    /**
     * From and to are worlds here, not Bukkit Locations.
     */
    private World from;
    private World to;

    public PlayerMoveEvent(Player player, World from, World to){
        super(player, null);
        this.from = from;
        this.to = to;
    }

    public World getFrom(){ return this.from; }
    public World getTo(){ return this.to; }
}
