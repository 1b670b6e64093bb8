// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent{
    public PlayerJoinEvent(Player who, String joinMessage){ super(who, joinMessage); }
    public String getJoinMessage(){ return this.message; }
    public void setJoinMessage(String joinMessage){ this.message = joinMessage; }
}
