// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent{
    public PlayerQuitEvent(Player who, String quitMessage){ super(who, quitMessage); }
    public String getQuitMessage(){ return this.message; }
    public void setQuitMessage(String quitMessage){ this.message = quitMessage; }
}
