/*
 * Asynchronous event holding a sender and the two words after "debugLikeMe" in a chat line, kept
 * as a plugin name and a path.
 */
package nl.nordetix.listeners;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class DebugLikeMeEvent extends Event{
    private static final HandlerList handlers = new HandlerList();
    private CommandSender sender;
    private String plugin;
    private String path;

    public DebugLikeMeEvent(CommandSender sender, String message){
        super(true);
        this.sender = sender;
        // The message needs "debugLikeMe", or substring(-1) throws. Two padding spaces and limit
        // -1 keep at least three words, so a bare "debugLikeMe" gives an empty plugin and path.
        String[] words = (message.substring(message.indexOf("debugLikeMe")) + "  ").split(" ", -1);
        this.plugin = words[1];
        this.path = words[2];
    }

    public CommandSender getSender(){ return this.sender; }
    public String getPlugin(){ return this.plugin; }
    public String getPath(){ return this.path; }
    public HandlerList getHandlers(){ return handlers; }
    public static HandlerList getHandlerList(){ return handlers; }
}
