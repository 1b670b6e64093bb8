/*
 * Keeps each chat message within the sender's world by trimming the event's own recipient set, in
 * place, to that world's players.
 */
package nl.nordetix.worldmanager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatModifier implements Listener{
    public ChatModifier(WorldManager plugin){
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event){
        event.getRecipients().retainAll(event.getPlayer().getWorld().getPlayers());
    }
}
