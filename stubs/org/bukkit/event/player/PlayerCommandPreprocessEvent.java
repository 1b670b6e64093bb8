// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent{
    public PlayerCommandPreprocessEvent(Player who, String message){ super(who, message); }
}
