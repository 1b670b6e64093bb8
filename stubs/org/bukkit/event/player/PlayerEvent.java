// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class PlayerEvent extends Event{
    protected String message;
    private Player player;

    public PlayerEvent(Player who, String message){
        this.player = who;
        this.message = message;
    }

    public Player getPlayer(){ return this.player; }
    public String getMessage(){ return this.message; }
}
