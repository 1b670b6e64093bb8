// Bukkit stand-in.
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent{
    private Set<Player> recipients;

    /**
     * The async flag is dropped here.
     */
    public AsyncPlayerChatEvent(boolean async, Player who, String message, Set<Player> players){
        super(who, message);
        this.recipients = players;
    }

    public Set<Player> getRecipients(){ return this.recipients; }
}
